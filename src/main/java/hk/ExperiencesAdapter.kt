/*
 * Binds experiences into list_item_experience rows and loads each image with Picasso.
 * setExperiences replaces the whole list and redraws every row. Each row's tap handler is set
 * again on every bind, so it always refers to the experience that is shown.
 */
package hk

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import gr.dorvovik.whatsup.R
import gr.dorvovik.whatsup.models.ExperiencesModel
import kn.ExperienceItemListener
import util.StringUtils

/** A list of experiences, each with its image, title and short description; a tap tells the listener. */
class ExperiencesAdapter(
    private val context: Context,
    private var experiences: List<ExperiencesModel>,
    private val listener: ExperienceItemListener
) : RecyclerView.Adapter<ExperiencesAdapter.ExperienceViewHolder>() {

    class ExperienceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.experience_image)
        val title: TextView = view.findViewById(R.id.experience_title)
        val description: TextView = view.findViewById(R.id.experience_description)
    }

    fun setExperiences(experiences: List<ExperiencesModel>) {
        this.experiences = experiences
        // notifyDataSetChanged rebinds every row; there is no diffing between the old list and the
        // new one.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = experiences.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExperienceViewHolder =
        ExperienceViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_experience, parent, false))

    override fun onBindViewHolder(holder: ExperienceViewHolder, position: Int) {
        val experience = experiences[position]
        holder.title.text = experience.title
        holder.description.text = experience.shortDescription
        // When there is an image path, Picasso shows the placeholder until the image has loaded.
        if (StringUtils.isNotEmpty(experience.imagePath)) {
            Picasso.get().load(experience.imagePath).placeholder(R.drawable.whatsup_placeholder).into(holder.image)
        } else {
            // Cancels any load still pending for this recycled ImageView, so the image of an
            // earlier row cannot arrive late over the placeholder.
            Picasso.get().cancelRequest(holder.image)
            holder.image.setImageResource(R.drawable.whatsup_placeholder)
        }
        // The click handler captures this position's experience, which replaces the handler of the
        // holder's previous binding.
        holder.itemView.setOnClickListener { listener.onItemClick(experience) }
    }
}
