/*
 * Merges products and gifts into one list grouped by bundle type: internet entries first, then
 * voice, then all others, keeping input order within each group and putting products ahead of
 * gifts. An internet gift marked as default is inserted at index 1 rather than appended, so a
 * later default gift ends up ahead of an earlier one.
 */
package gr.dorvovik.whatsup.models.Comparators

import util.StringUtils
import gr.dorvovik.whatsup.models.FlexyProductItemsModel

class KotlinFilterUtils {

    companion object {

        /**
         * Builds and returns a new list and only reads the inputs. Example: products [internet A,
         * voice B] and gifts [default internet C] give [A, C, B].
         */
        fun sortSelectedFlexyGifts(products: ArrayList<FlexyProductItemsModel>, gifts: ArrayList<FlexyProductItemsModel>): ArrayList<FlexyProductItemsModel> {
            val orderedArray = ArrayList<FlexyProductItemsModel>()
            val voiceGifts = ArrayList<FlexyProductItemsModel>()
            val otherGifts = ArrayList<FlexyProductItemsModel>()

            products.forEach {
                when {
                    StringUtils.isEqual(it.bundleType, "internet") -> { orderedArray.add(it) }

                    StringUtils.isEqual(it.bundleType, "voice") -> { voiceGifts.add(it) }

                    else -> { otherGifts.add(it) }
                }
            }

            gifts.forEach {
                when {
                    StringUtils.isEqual(it.bundleType, "internet") -> {
                        if (it.isDefaultGift) {
                            // If orderedArray is still empty, the gift goes in at index 0 instead.
                            orderedArray.add(minOf(1, orderedArray.size), it)
                        }
                        else {
                            orderedArray.add(it)
                        }
                    }

                    StringUtils.isEqual(it.bundleType, "voice") -> { voiceGifts.add(it) }

                    else -> { otherGifts.add(it) }
                }
            }

            // The voice and other groups are appended only after every internet entry, gifts
            // included, has been placed.
            orderedArray.addAll(voiceGifts)
            orderedArray.addAll(otherGifts)

            return orderedArray
        }



    }



}
