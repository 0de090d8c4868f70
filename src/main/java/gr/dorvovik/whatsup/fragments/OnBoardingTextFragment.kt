/*
 * Shows one onboarding page, picking the title and message strings by the page index. newInstance
 * stores the index in the arguments, and onCreate reads it back. onCreateView inflates the layout
 * and binds it. onViewCreated then fills in the texts, since only at that point does the binding
 * exist.
 */
package gr.dorvovik.whatsup.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.MessageTextBinding
import gr.dorvovik.whatsup.R

class OnBoardingTextFragment : ToolbarFragment() {

    private var binding : MessageTextBinding? = null
    /**
     * Read back in onCreate from the arguments that newInstance fills, so a fragment recreated by
     * the system after process death or a configuration change keeps its page.
     */
    private var position : Int? = null

    //------------------------------------------------------------------------------------------------------------------

    companion object {

        /**
         * Use this instead of the constructor; a fragment built without arguments has no position,
         * and updateTexts sets nothing.
         */
        fun newInstance(position: Int): OnBoardingTextFragment {

            val fragment = OnBoardingTextFragment()
            fragment.arguments = Bundle().apply { putInt("position", position) }

            return fragment
        }
    }

    //------------------------------------------------------------------------------------------------------------------

    private fun updateTexts() {

        // Indexes 0 to 4 set both title and message. Index 5 sets only the title, so the message
        // keeps whatever the layout gives it. Any other index, or null, changes neither text.
        if(this.position == 0) {

            binding?.titleTextview?.text = getString(R.string.on_boarding_title_1)
            binding?.messageTextview?.text = getString(R.string.on_boarding_message_1)

        } else if(this.position == 1) {

            binding?.titleTextview?.text = getString(R.string.on_boarding_title_2)
            binding?.messageTextview?.text = getString(R.string.on_boarding_message_2)

        } else if(this.position == 2) {

            binding?.titleTextview?.text = getString(R.string.on_boarding_title_3)
            binding?.messageTextview?.text = getString(R.string.on_boarding_message_3)

        } else if(this.position == 3) {

            binding?.titleTextview?.text = getString(R.string.on_boarding_title_4)
            binding?.messageTextview?.text = getString(R.string.on_boarding_message_4)

        } else if(this.position == 4) {

            binding?.titleTextview?.text = getString(R.string.on_boarding_title_5)
            binding?.messageTextview?.text = getString(R.string.on_boarding_message_5)

        } else if(this.position == 5) {

            binding?.titleTextview?.text = getString(R.string.on_boarding_title_6)
        }
    }

    //------------------------------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments lack the key, getInt returns 0 and the first page is shown.
        arguments?.let { this.position = it.getInt("position") }
    }

    //------------------------------------------------------------------------------------------------------------------

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        val view: View = inflater.inflate(R.layout.fragment_on_boarding_text, container, false)

        // Binds to the view inflated above rather than inflating a second one.
        this.binding = MessageTextBinding.bind(view)

        return view
    }

    //------------------------------------------------------------------------------------------------------------------

    override fun onDestroy() {

        // Dropped here, so the binding is not held past the fragment's destruction.
        this.binding = null
        super.onDestroy()
    }

    //------------------------------------------------------------------------------------------------------------------

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateTexts()
    }

    //------------------------------------------------------------------------------------------------------------------
}
