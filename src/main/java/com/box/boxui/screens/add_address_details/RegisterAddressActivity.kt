/*
 * Hosts the address registration screen for a view model it creates itself, and turns each close
 * event into either a back press or finishing the activity with RESULT_OK.
 */
package com.box.boxui.screens.add_address_details

import android.os.Bundle
import androidx.activity.compose.setContent
import addressdetails.RegisterAddressScreen
import app.address.CloseEvent
import app.address.KmmRegisterAddressState
import app.address.KmmRegisterAddressViewModel
import com.box.boxui.base.BaseActivity

class RegisterAddressActivity :
    BaseActivity<KmmRegisterAddressViewModel, KmmRegisterAddressState, CloseEvent>() {

    override val viewModel: KmmRegisterAddressViewModel = KmmRegisterAddressViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            RegisterAddressScreen(viewModel)
        }
    }

    override fun onEvent(event: CloseEvent) {
        when (event) {
            CloseEvent.Close -> this.dispatchBackPress()
            CloseEvent.CloseFlow -> {
                // RESULT_OK tells the map screen that launched this one to finish as well, which
                // closes the whole flow; Close only steps back once.
                setResult(RESULT_OK)
                finish()
            }
        }
    }
}
