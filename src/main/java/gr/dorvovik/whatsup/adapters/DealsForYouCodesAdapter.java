/*
 * Binds each deal code to a row built with DealsForYouCodeItemBinding. The title comes from the
 * experience, and the code text shows with its validity end. Tapping a row puts that code on the
 * clipboard as plain text. The adapter has no state of its own beyond the list and experience it
 * was given.
 */
package gr.dorvovik.whatsup.adapters;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.Utils.DateUtils2;
import gr.dorvovik.whatsup.models.DealsForYouCodeDetailsModel;
import gr.dorvovik.whatsup.models.ExperiencesModel;
import ql.DealsForYouCodeItemBinding;

/**
 * The deal's codes, one row each with the code, its validity end and a tap that copies the code.
 * The list is the caller's own, so its changes show after notifyDataSetChanged.
 */
public class DealsForYouCodesAdapter extends RecyclerView.Adapter<DealsForYouCodesAdapter.CodeViewHolder> {

    private final Context context;
    private final ArrayList<DealsForYouCodeDetailsModel> codes;
    /**
     * May be null; every row then uses the generic history title.
     */
    private final ExperiencesModel experience;

    public DealsForYouCodesAdapter(Context context, ArrayList<DealsForYouCodeDetailsModel> codes, ExperiencesModel experience) {
        this.context = context;
        this.codes = codes;
        this.experience = experience;
    }

    static class CodeViewHolder extends RecyclerView.ViewHolder {
        final DealsForYouCodeItemBinding binding;

        CodeViewHolder(DealsForYouCodeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public CodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.deals_for_you_code_item, parent, false);
        // The layout is inflated with the parent's context, while the strings and the clipboard
        // use the constructor's context.
        return new CodeViewHolder(DealsForYouCodeItemBinding.bind(view));
    }

    @Override
    public void onBindViewHolder(CodeViewHolder holder, int position) {
        final DealsForYouCodeDetailsModel code = codes.get(position);
        // The title is the same for every row. It falls back to the history title when the
        // experience or its title is null.
        holder.binding.titleText.setText(experience != null && experience.getTitle() != null
                ? experience.getTitle() : context.getString(R.string.dfy_history_title));
        // The offer icon is hidden on every bind, so no row shows it.
        holder.binding.offerIcon.setVisibility(View.GONE);
        holder.binding.codeText.setText(code.getCode());
        // A code without a validity end shows empty text. Otherwise its getTime() value is
        // formatted into the activation string.
        holder.binding.validityText.setText(code.getValidityEnd() == null ? ""
                : context.getString(R.string.contest_history_activation_text, DateUtils2.formatDate(code.getValidityEnd().getTime())));
        holder.binding.getRoot().setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // The code is used as both the clip's label and its text.
            clipboard.setPrimaryClip(ClipData.newPlainText(code.getCode(), code.getCode()));
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return codes == null ? 0 : codes.size();
    }
}
