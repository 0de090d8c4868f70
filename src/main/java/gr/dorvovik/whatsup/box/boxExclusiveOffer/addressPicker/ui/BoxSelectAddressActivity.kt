/*
 * Hosts a two-step address picker: onCreate inflates the layout and at once shows a location
 * fragment sliding up from the bottom, and showAddressDetails later slides an address-details
 * fragment in from the right over it. Each fragment is placed in its own container, while the
 * binding's container and content views are the ones animated. Back presses close these layers
 * from the top down, and finishWithNewAddress logs a selection event and closes with RESULT_OK.
 */
package gr.dorvovik.whatsup.box.boxExclusiveOffer.addressPicker.ui

import android.os.Bundle
import android.util.Pair
import android.view.View
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.activities.BaseActivity
import gr.dorvovik.whatsup.models.AddressModel
import app.util3.ConfigEventLogger
import app.util3.ViewAnimations
import databinding.SelectAddressBinding

class BoxSelectAddressActivity : BaseActivity() {

  private var binding: SelectAddressBinding? = null
  private var getLocationFragment: GetLocationFragment? = null
  private var addressDetailsFragment: AddressDetailsFragment? = null

  companion object {
  }


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = SelectAddressBinding.inflate(
      layoutInflater
    )
    setContentView(
      binding?.root
    )


    showGetLocationFragment()

  }

  /**
   * Each call builds a new details fragment for the given address and replaces whatever is in the
   * details container; if building or committing fails, the error is printed and the activity
   * finishes.
   */
  fun showAddressDetails(selectedAddress: AddressModel){
    try {
      addressDetailsFragment = AddressDetailsFragment.newInstance(selectedAddress)
      supportFragmentManager
        .beginTransaction()
        .replace(
          R.id.address_details_fragment_container,
          addressDetailsFragment!!,
          "ADDRESS_DETAILS_FRAGMENT_TAG"
        )
        .commit()
      ViewAnimations.showFragmentFromRight(
        binding?.addressDetailsContainer,
        binding?.addressDetailsContent,
        null
      )
    }catch (e:Exception){
      println(e)
      finish()
    }

  }

  fun finishWithNewAddress(){
    ConfigEventLogger.logEvent("boxAddressSelection", Pair("selectionType", "newAddress"))
    // Only RESULT_OK is set, with no result Intent, so the caller learns that a new address was
    // chosen but not which one.
    setResult(RESULT_OK)
    finish()
  }



  /**
   * When the details layer is showing, only that layer is animated away and the activity stays
   * open; otherwise the location layer is animated down and default back handling runs either way.
   */
  override fun onBackPressed() {
    if (binding?.addressDetailsContainer?.visibility == View.VISIBLE && addressDetailsFragment != null) {
      ViewAnimations.hideFragmentToRight(binding?.addressDetailsContainer, binding?.addressDetailsContent, null)
    }else{
      if (binding?.getLocationContainer?.visibility == View.VISIBLE && getLocationFragment != null) {
        ViewAnimations.hideFragmentDown(binding?.getLocationContainer, binding?.getLocationContent, null)
        super.onBackPressed()
      }else{
        super.onBackPressed()
      }
    }
  }

  private fun showGetLocationFragment() {
    try {
      getLocationFragment = GetLocationFragment.newInstance()
      supportFragmentManager
        .beginTransaction()
        .replace(
          R.id.get_location_fragment_container,
          getLocationFragment!!,
          "GET_LOCATION_FRAGMENT_TAG"
        )
        .commit()
      ViewAnimations.showFragmentFromBottom(
        binding?.getLocationContainer,
        binding?.getLocationContent,
        null
      )
    }catch (e:Exception){
      // Unlike showAddressDetails, a failure here only prints and leaves the activity open.
      println(e)

    }

  }

}
