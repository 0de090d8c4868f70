/*
 * Shows categories as rows where at most one row is selected at a time, tracked by the id in
 * selectedId. Binding marks a row selected when its id matches and attaches a click handler that
 * toggles that id. The handler reports the change to CtCategoryListener with true from the
 * single-text rows and false from the label rows, then rebinds the whole list. isSubCategory,
 * fixed at construction, gives every row the same layout: true gives type 0 (SingleTextRowBinding)
 * and false gives type 1 (RelativeLabelBinding).
 */
package app.galsatix.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.pelvarex.ui.TuneHelper
import gr.dorvovik.callingtunesv2.data.interfaces.CtCategoryListener
import gr.dorvovik.callingtunesv2.data.models.apiModels.CtApiCategoryModel
import ui.binding.RelativeLabelBinding
import ui.binding.SingleTextRowBinding

class CategoryAdapter(private var categoryList: ArrayList<CtApiCategoryModel>?, private val itemListener: CtCategoryListener, private val isSubCategory: Boolean = false): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * -1 means nothing is selected; the click handlers and selectCategory also pass -1 as the
     * default to TuneHelper.unboxOrDefault, so a model whose id resolves to -1 is compared against
     * the same value.
     */
    private var selectedId: Int = -1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Reads the bound position rather than adapterPosition, which can be NO_POSITION (-1) during
        // layout changes.
        val category = categoryList?.get(position)
        if (holder.itemViewType == 0) {
            val filterHolder = holder as CategoryViewHolder
             filterHolder.filterName.text = category?.name
            // Both the container and the label get isSelected so selector-based styling on either
            // view follows the selection; rows are recycled, so false must be written as well as
            // true.
            filterHolder.filterButtonLayout.isSelected = category?.id == selectedId
            filterHolder.filterName.isSelected = category?.id == selectedId
          filterHolder.filterButtonLayout.setOnClickListener { onCategoryClick(category, it) }
        } else {
            holder as SubCategoryViewHolder
            holder.filterName.text = category?.name
            holder.filterButtonLayout.isSelected = category?.id == selectedId
            holder.filterName.isSelected = category?.id == selectedId
            holder.filterButtonLayout.setOnClickListener { onSubCategoryClick(category, it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val binding = SingleTextRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            CategoryViewHolder(binding)
        } else {
            val binding = RelativeLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            SubCategoryViewHolder(binding)
        }
    }

  private  fun onCategoryClick(model: CtApiCategoryModel?, view: View) {
        // Clicking the selected category clears it: with selectedId 7, a click on id 7 sets -1 and
        // calls onCategoryDeselected, while a click on id 9 makes 9 the selection and calls
        // onCategorySelected.
        if (selectedId == TuneHelper.unboxOrDefault(model?.id, -1)) {
            selectedId = -1
            this.itemListener.onCategoryDeselected(model, true)
        } else {
            selectedId = TuneHelper.unboxOrDefault(model?.id, -1)
            this.itemListener.onCategorySelected(model, true)
        }
        // Rebinds every row because the previously selected row, wherever it sits, must lose its
        // selected state.
        notifyDataSetChanged()
    }

 private   fun onSubCategoryClick(model: CtApiCategoryModel?, view: View) {
        if (selectedId == TuneHelper.unboxOrDefault(model?.id, -1)) {
            selectedId = -1
            this.itemListener.onCategoryDeselected(model, false)
        } else {
            selectedId = TuneHelper.unboxOrDefault(model?.id, -1)
            this.itemListener.onCategorySelected(model, false)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return categoryList?.size ?: 0
    }

    /**
     * Sets the selection from code and always reports onCategorySelected with true, even when that
     * category is already selected; it never deselects.
     */
    fun selectCategory(selectedCategory: CtApiCategoryModel) {
        selectedId = TuneHelper.unboxOrDefault(selectedCategory.id, -1)
        itemListener.onCategorySelected(selectedCategory, true)
        notifyDataSetChanged()
    }

    fun clearSelection(){
        selectedId = -1
        notifyDataSetChanged()
    }

    /**
     * Every row gets the same type from isSubCategory alone, so position is not used.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isSubCategory) 0 else 1
    }

    class CategoryViewHolder(binding: SingleTextRowBinding) : RecyclerView.ViewHolder(binding.rootView){

        val filterName: TextView = binding.text
        val filterButtonLayout: RelativeLayout = binding.layout

    }

    class SubCategoryViewHolder(binding: RelativeLabelBinding) : RecyclerView.ViewHolder(binding.root){

        val filterName: TextView = binding.view
        val filterButtonLayout: RelativeLayout = binding.image
    }

}
