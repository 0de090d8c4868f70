/*
 * Registers the shared module's dependencies with Koin and starts the global Koin context with
 * them. Four module properties group the definitions: DorvovikId objects, storage and
 * configuration, preferences, and verticals. startKoin applies the caller's declaration first and
 * then loads these modules plus the one from KmmSharedContext. Definitions reach one another only
 * through get(), so Koin resolves constructor arguments by type when an object is first requested.
 */
package gr.valdato.kmmsharedmodule.base

import gr.valdato.kmmsharedmodule.communication.ConfigurationRepository
import gr.valdato.kmmsharedmodule.db.RealmDB
import gr.valdato.kmmsharedmodule.db.services.ExperienceLocalService
import gr.valdato.kmmsharedmodule.db.services.ExperienceLocalServiceImpl
import gr.valdato.kmmsharedmodule.db.services.FeatureLocalService
import gr.valdato.kmmsharedmodule.db.services.FeatureLocalServiceImpl
import gr.valdato.kmmsharedmodule.db.services.StoreLocalService
import gr.valdato.kmmsharedmodule.db.services.StoreLocalServiceImpl
import gr.valdato.kmmsharedmodule.logic.dorvovikId.EvvaVex
import gr.valdato.kmmsharedmodule.logic.dorvovikId.CIDServicesManager
import gr.valdato.kmmsharedmodule.logic.dorvovikId.DorvovikIdManager
import gr.valdato.kmmsharedmodule.logic.dorvovikId.DeviceInfo
import gr.valdato.kmmsharedmodule.logic.dorvovikId.KmmDorvovikIdRepository
import gr.valdato.kmmsharedmodule.logic.localizableStrings.KmmLanguageManager
import gr.valdato.kmmsharedmodule.logic.onboarding.KmmOnBoardingRepository
import gr.valdato.kmmsharedmodule.logic.verticals.VerticalsInfo
import gr.valdato.kmmsharedmodule.logic.verticals.VerticalsManager
import gr.valdato.kmmsharedmodule.logic.verticals.VerticalsRepository
import org.koin.core.KoinApplication
import org.koin.dsl.KoinAppDeclaration
import org.koin.dsl.module
import app.prefs3.ViewModelPrefs
import app.resources.PlatformInfo
import app.resources.PreferencesStore

object AppKoinModules {

    /**
     * Each module property has a getter, so every read builds a new Module instance instead of
     * reusing one.
     */
    private val dorvovikIdModule get() = module {
        single { KmmDorvovikIdRepository() }
        single {
            // get() resolves the KmmDorvovikIdRepository single above, so both users share one
            // repository instance.
            CIDServicesManager(
                kmmDorvovikIdRepository = get()
            )
        }
        single {
            // Read when EvvaVex is first requested, not when the module is built; if
            // communicationInterface is null at that moment, both values become empty strings.
            val deviceId = ModuleEnvironment.communicationInterface?.getLanguageCode() ?: ""
            val deviceModel = ModuleEnvironment.communicationInterface?.getRefreshToken() ?: ""

            // The manufacturer is always empty, and os is the text form of PlatformInfo's platform
            // value.
            EvvaVex(
                deviceInfo = DeviceInfo(
                    id = deviceId,
                    model = deviceModel,
                    manufacturer = "",
                    os = PlatformInfo().getPlatform().toString()
                )
            )
        }
        single {
            // Requesting this first creates CIDServicesManager and EvvaVex from this module if
            // they do not exist yet.
            DorvovikIdManager(
                cidServicesManager = get(),
                evvaVex = get()
            )
        }
    }

    private val coreModule get() = module {
        single {
            // Koin singles are created lazily by default, so the encrypted Realm opens on first
            // request, not during startKoin.
            RealmDB.initRealmEncrypted()
        }
        single {
            ConfigurationRepository()
        }
        single {
            KmmOnBoardingRepository()
        }
        // Bound to the interface type, so consumers must request StoreLocalService rather than the
        // Impl class; the two definitions below work the same way.
        single<StoreLocalService> {
            StoreLocalServiceImpl()
        }
        single<ExperienceLocalService> {
            ExperienceLocalServiceImpl()
        }
        single<FeatureLocalService> {
            FeatureLocalServiceImpl()
        }
        // Registers the existing ViewModelPrefs object, which servicesModule registers as well.
        single { ViewModelPrefs }
        // This is a factory, so each request builds a new KmmLanguageManager.
        factory { KmmLanguageManager() }
    }

    private val servicesModule get() = module {
        single { ViewModelPrefs }

        single { PreferencesStore() }
    }

    private val verticalsModule get() = module {
        single { VerticalsRepository() }
        single { VerticalsInfo() }
        single {
            VerticalsManager(
                repository = get(),
                info = get()
            )
        }
    }

    fun startKoin(appDeclaration: KoinAppDeclaration): KoinApplication {
        // This starts Koin's global context, and starting it again while it is running throws.
        return org.koin.core.context.startKoin {
            // The caller's declaration runs before modules(), so its settings are in place when
            // the modules load.
            appDeclaration(
            )

            modules(
                coreModule,
                servicesModule,
                dorvovikIdModule,
                KmmSharedContext.createKoinApplication(),
                verticalsModule
            )
        }
    }
}
