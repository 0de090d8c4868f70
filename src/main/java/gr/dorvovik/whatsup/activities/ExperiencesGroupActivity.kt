/*
 * Shows the active experiences that belong to one parent model and opens the detail screen for the
 * one tapped. onCreate restores a saved id, and readInputModel resolves the parent model.
 * populateExperiences then collects and sorts its children, and setupRecycler hands them to the
 * adapter. Taps come back through onItemClick, which passes the chosen contest id on as a sticky
 * String.
 */
package gr.dorvovik.whatsup.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import gr.dorvovik.whatsup.models.ExperiencesModel
import hk.ExperiencesAdapter
import kn.ExperienceItemListener
import util.StringUtils
import org.greenrobot.eventbus.EventBus
import ql.ExperiencesGroupBinding

class ExperiencesGroupActivity : BaseActivity(), ExperienceItemListener {

    companion object {
        private const val KEY_INPUT_MODEL_ID = "experiences_group_input_model_id"
    }

    private var binding : ExperiencesGroupBinding? = null

    private var selectedModel : ExperiencesModel? = null
    private var inputModelId : String? = null
    private var adapter : ExperiencesAdapter? = null

    /**
     * Filled only by populateExperiences, and the adapter is given this same list instance.
     */
    private val experiences : ArrayList<ExperiencesModel> = arrayListOf<ExperiencesModel>()


    private fun readInputModel() {
        // A sticky id takes priority; a model object is read only when the id is empty.
        val modelId : String? = inputModelId ?: EventBus.getDefault().getStickyEvent(String::class.java)
        // Stored back so that onSaveInstanceState persists the id that was actually used,
        // including one taken from the sticky event.
        inputModelId = modelId
        selectedModel = ExperiencesModel.getModelById(modelId)

        // Without an id, fall back to a model passed directly
        if (StringUtils.isEmpty(modelId)) {
            selectedModel = EventBus.getDefault()
                    .getStickyEvent(ExperiencesModel::class.java)
            if (selectedModel == null) {
                // With neither an id nor a sticky model there is nothing to show, so the screen
                // closes.
                finish()
                return
            }
        }

        selectedModel?.let {
            setupToolbar(false, it.title, "")

            populateExperiences()
        }

    }

    private fun populateExperiences() {
        selectedModel?.let {
            it.getContests()?.forEach {
                // Contest ids are looked up as strings, and ids with no model or with an inactive
                // model are skipped.
                val model : ExperiencesModel? = ExperiencesModel.getModelById(it.toString())
                model?.let {
                    if (it.isActive) {
                        experiences.add(it)
                    }
                }
            }
        }

        if (experiences.size > 1) {
            // Ascending, so the earliest event date appears first.
            experiences.sortWith(compareBy { it.getEventDate() })
        }

        setupRecycler()
    }

    private fun setupRecycler() {
        adapter = ExperiencesAdapter(this, experiences, this)
        val lm = LinearLayoutManager(this)

        binding?.recyclerView?.layoutManager = lm
        binding?.recyclerView?.adapter = adapter

    }

    private fun openExperience(contestId : Int, freeDataId : String?) {
        val intent = Intent(this, ExperienceDetailsActivity::class.java)
        // The detail screen gets the contest id from this sticky event, so it is posted before the
        // activity starts.
        EventBus.getDefault().postSticky(contestId.toString())


        // Only a non-null, non-empty freeDataId asks for a result with code 8; a null or empty one
        // starts the screen without a result.
        if (freeDataId?.isEmpty() == false) {
            startActivityForResult(intent, 8)
        } else {
            startActivity(intent)
        }
    }

    override fun onItemClick(item: ExperiencesModel?) {
        item?.let {
            openExperience(it.getContestId(), it.getFreeDataId())

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && requestCode == 8) {
            // A successful return from a detail screen opened with code 8 also closes this group
            // screen.
            onBackPressed()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Null is saved as "". On restore, that "" is not null, so readInputModel skips the sticky
        // id and falls through to the sticky model.
        outState.putString(KEY_INPUT_MODEL_ID, inputModelId ?: "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ExperiencesGroupBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        inputModelId = savedInstanceState?.getString(KEY_INPUT_MODEL_ID, "")

        readInputModel()
    }
}
