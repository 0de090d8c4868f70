package moments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.binding.MomentsBinding
import moments.bridge.MomentsSdkBridge

/**
 * Moments on home (HomeActivity.openMomentsTab): the Moments SDK's Flutter screen on its cached
 * engine in fragment_moments' container, opened at the deep link's page ("url", the path after
 * magentaFeed).
 */
class MomentsFragment : Fragment() {

    companion object {
        fun newInstance(url: String?): MomentsFragment =
            MomentsFragment().apply { arguments = Bundle().apply { putString("url", url) } }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        MomentsBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().add(view.id, BaseFlutterFragment.create()).commitNow()
            MomentsSdkBridge.openMMLandingScreen(arguments?.getString("url"))
        }
    }
}
