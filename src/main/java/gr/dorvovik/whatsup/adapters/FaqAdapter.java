/*
 * Adapts a list of FaqModel entries for a list view, showing each question in a row and opening
 * the answer screen when that row is tapped. getView reuses rows through a holder stored in the
 * view's tag and filters rows by platform. Clicks go to openAnswer, which passes the question and
 * answer texts to the answer activity as intent extras.
 */
package gr.dorvovik.whatsup.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.activities.MenuFAQAnswerActivity;
import gr.dorvovik.whatsup.models.faqmodels.FaqModel;
import app.util3.AccessibilityHelper;
import util.StringUtils;

import java.util.ArrayList;

public class FaqAdapter extends ArrayAdapter<FaqModel>
{
    Context context;
    /**
     * The same list object given to the ArrayAdapter constructor, so the positions getView reads
     * here match the adapter's count.
     */
    ArrayList<FaqModel> faqs;

    public FaqAdapter(Context context, ArrayList<FaqModel> faqs)
    {
        super(context, R.layout.faq_list_item, faqs);
        this.faqs = faqs;
        this.context = context;
    }

    /**
     * Opens the answer of the question in a new activity
     * @param answerText the answer's text
     * @param questionText the question's text
     */
    public void openAnswer(String answerText, String questionText)
    {
        Intent i = new Intent(context, MenuFAQAnswerActivity.class);
        i.putExtra("ANSWER", answerText);
        i.putExtra("QUESTION", questionText);
        // The adapter's context need not be an activity, and starting an activity from a
        // non-activity context requires FLAG_ACTIVITY_NEW_TASK.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        final FaqModel faq = faqs.get(position);
        FaqViewHolder fVh;
        // A row is inflated only when there is no recycled view; its holder is kept in the tag so
        // later calls skip the findViewById lookups.
        if (convertView == null)
        {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.faq_list_item, parent, false);
            fVh = new FaqViewHolder(convertView);
            convertView.setTag(fVh);
        }
        else
        {
            fVh = (FaqViewHolder) convertView.getTag();
        }
        // Entries that have a platform are shown only when it is "android". For other platforms
        // the row is cleared and made non-clickable.
        if(faq.getPlatform()!=null){
            if(StringUtils.equalsNonNull(faq.getPlatform(),"android")){
                fVh.questionView.setText(faq.getQuestion());
                AccessibilityHelper.setActionDescription(fVh.cellLayout, DSQApplication.getAppContext().getString(R.string.a11y_redirection_button_action_description));
                // setOnClickListener also makes the layout clickable again, undoing a
                // setClickable(false) left by a non-android row this view was recycled from.
                fVh.cellLayout.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        openAnswer(faq.getAnswer(), faq.getQuestion());
                    }
                });

            }else{
                // Text and listener are cleared because a recycled view may still hold the
                // question and click handler of an earlier row.
                fVh.questionView.setText("");
                fVh.cellLayout.setOnClickListener(null);
                fVh.cellLayout.setClickable(false);
            }
        }else{
            // Entries with no platform are bound exactly like android entries.
            fVh.questionView.setText(faq.getQuestion());
            AccessibilityHelper.setActionDescription(fVh.cellLayout, DSQApplication.getAppContext().getString(R.string.a11y_redirection_button_action_description));
            fVh.cellLayout.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    openAnswer(faq.getAnswer(), faq.getQuestion());
                }
            });
        }

        return convertView;
    }

    private class FaqViewHolder
    {
        private TextView questionView;
        private LinearLayout cellLayout;

        public FaqViewHolder(View view)
        {
            questionView = (TextView) view.findViewById(R.id.question_text);
            cellLayout = (LinearLayout) view.findViewById(R.id.cell_layout);
        }
    }
}
