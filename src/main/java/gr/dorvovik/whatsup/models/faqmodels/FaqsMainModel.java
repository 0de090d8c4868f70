/*
 * Groups FAQ entries into three lists bound to the keys dobFaqs, genericFaqs and evdarenFaqs. The
 * no-argument constructor leaves all three lists null. The two-list constructor fills only
 * genericFaqs and evdarenFaqs, and the getters and setters pass list references through unchanged.
 */
package gr.dorvovik.whatsup.models.faqmodels;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class FaqsMainModel {

    /**
     * The Gson annotations bind each list to the key named in its value, so renaming a field leaves
     * the binding unchanged.
     */
    @SerializedName ( "dobFaqs" )
    private ArrayList<FaqModel> dobFaqs;
    @SerializedName ( "genericFaqs" )
    private ArrayList<FaqModel> genericFaqs;
    @SerializedName ( "evdarenFaqs" )
    private ArrayList<FaqModel> evdarenFaqs;

    public FaqsMainModel() {
    }

    /**
     * A null argument leaves its field null rather than empty. A non-null list is copied into a
     * new ArrayList, so adding to or removing from the caller's list later does not change this
     * model, though the FaqModel items are shared.
     */
    public FaqsMainModel( ArrayList<FaqModel> genericsFaqsList, ArrayList<FaqModel> evdarenFaqsList ) {
        if ( genericsFaqsList != null ) {
            this.genericFaqs = new ArrayList<>();
            this.genericFaqs.addAll( genericsFaqsList );
        }

        if ( evdarenFaqsList != null ) {
            this.evdarenFaqs = new ArrayList<>();
            this.evdarenFaqs.addAll( evdarenFaqsList );
        }
    }

    public ArrayList<FaqModel> getDobFaqs() {
        return dobFaqs;
    }

    public ArrayList<FaqModel> getGenericFaqs() {
        return genericFaqs;
    }

    public ArrayList<FaqModel> getEvdarenFaqs() {
        return evdarenFaqs;
    }

    public void setDobFaqs( ArrayList<FaqModel> dobFaqs ) {
        this.dobFaqs = dobFaqs;
    }

    public void setGenericFaqs( ArrayList<FaqModel> genericFaqs ) {
        this.genericFaqs = genericFaqs;
    }

    public void setEvdarenFaqs( ArrayList<FaqModel> evdarenFaqs ) {
        this.evdarenFaqs = evdarenFaqs;
    }
}
