/*
 * Binds the track details layout, rooted at a LinearLayout, into one object with a typed public
 * field per view: header image and texts, a run of CtBasicButtonView and CtSecondaryButtonView
 * buttons, description, price, duration and metadata texts, share, save, set and report groups,
 * and player and footer groups. bind looks up each id under the given root in a fixed order and
 * casts each result. It stops at the first id that is absent by throwing a NullPointerException
 * that names it; if every id is found, the private constructor only stores the references. No
 * lookup depends on another, so the order only decides which missing id is reported.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import gr.dorvovik.callingtunesv2.R;
import gr.dorvovik.callingtunesv2.ui.customViews.CtBasicButtonView;
import gr.dorvovik.callingtunesv2.ui.customViews.CtSecondaryButtonView;

import androidx.viewbinding.ViewBindings;

public final class ContentTrackDetailsBinding {
   /**
    * Holds the view given to bind, cast to LinearLayout; because that cast runs after all lookups,
    * a root of another ViewGroup type passes every check and fails only at the end with
    * ClassCastException.
    */
   private final LinearLayout rootView;

   /**
    * first_basic_button is the first id tried, so a root that is not a ViewGroup, for which every
    * lookup returns null, produces an error naming first_basic_button.
    */
   public final CtBasicButtonView firstBasicButton;

   public final LinearLayout firstLayout;

   public final CtBasicButtonView secondBasicButton;

   /**
    * The header views are found by their own ids anywhere under the root, so bind does not require
    * headerImage, headerTitle or headerSubtitle to sit inside headerLayout.
    */
   public final ImageView headerImage;

   public final TextView headerTitle;

   public final TextView headerSubtitle;

   public final LinearLayout headerLayout;

   public final CtBasicButtonView thirdBasicButton;

   public final CtBasicButtonView fourthBasicButton;

   public final CtBasicButtonView fifthBasicButton;

   public final CtBasicButtonView sixthBasicButton;

   public final CtBasicButtonView seventhBasicButton;

   public final CtBasicButtonView eighthBasicButton;

   /**
    * The two secondary buttons come between the eighth and ninth basic buttons here, in the
    * constructor and in bind alike; a view of an unrelated class under either id throws
    * ClassCastException rather than the missing-view message.
    */
   public final CtSecondaryButtonView firstSecondaryButton;

   public final CtSecondaryButtonView secondSecondaryButton;

   public final CtBasicButtonView ninthBasicButton;

   public final CtBasicButtonView tenthBasicButton;

   public final CtBasicButtonView eleventhBasicButton;

   public final CtBasicButtonView twelfthBasicButton;

   /**
    * Text views such as these descriptions are only referenced; this class never sets or reads
    * their text.
    */
   public final TextView firstDescription;

   public final TextView secondDescription;

   public final LinearLayout contentLayout;

   public final LinearLayout actionsLayout;

   public final TextView priceText;

   public final TextView durationText;

   public final LinearLayout detailsLayout;

   public final TextView detailsText;

   public final LinearLayout ratingLayout;

   public final TextView ratingText;

   /**
    * The share, save, set and report groups each pair an outer layout with an action layout under
    * its own id; share and save add a text view, while set and report have none.
    */
   public final LinearLayout shareLayout;

   public final LinearLayout shareActionLayout;

   public final TextView shareText;

   public final LinearLayout saveLayout;

   public final LinearLayout saveActionLayout;

   public final TextView saveText;

   public final LinearLayout setLayout;

   public final LinearLayout setActionLayout;

   public final LinearLayout reportLayout;

   public final LinearLayout reportActionLayout;

   public final TextView artistText;

   public final TextView albumText;

   public final TextView genreText;

   /**
    * Only two tag texts get fields; any other view inside tagsLayout is reachable only through
    * tagsLayout itself.
    */
   public final LinearLayout tagsLayout;

   public final TextView tagOneText;

   public final TextView tagTwoText;

   public final ImageView coverImage;

   public final CtSecondaryButtonView playSecondaryButton;

   public final TextView playHintText;

   /**
    * The player group spans six ids, player_layout through player_basic_button, which are checked
    * in a row after the cover image and the play hint.
    */
   public final LinearLayout playerLayout;

   public final TextView playerTitleText;

   public final ImageView playerImage;

   public final ImageView playerIcon;

   public final CtSecondaryButtonView playerSecondaryButton;

   public final CtBasicButtonView playerBasicButton;

   /**
    * The footer views are the last eight ids bind checks, so a missing footer view is reported
    * only when every earlier id was found.
    */
   public final LinearLayout footerLayout;

   public final ImageView footerImage;

   public final LinearLayout footerActionLayout;

   public final TextView footerTitleText;

   public final TextView footerSubtitleText;

   public final TextView footerHintText;

   public final CtBasicButtonView footerBasicButton;

   public final ImageView footerIcon;

   /**
    * Private, and called only from bind once every lookup has returned a view, so each field is
    * non-null. The parameters repeat types in long runs of CtBasicButtonView, TextView and
    * LinearLayout. Swapping two same-typed arguments at the call in bind still compiles but stores
    * the wrong views, so the call and this list must keep the same order.
    */
   private ContentTrackDetailsBinding(LinearLayout rootView,
       CtBasicButtonView firstBasicButton, LinearLayout firstLayout,
       CtBasicButtonView secondBasicButton, ImageView headerImage,
       TextView headerTitle, TextView headerSubtitle, LinearLayout headerLayout,
       CtBasicButtonView thirdBasicButton, CtBasicButtonView fourthBasicButton,
       CtBasicButtonView fifthBasicButton, CtBasicButtonView sixthBasicButton,
       CtBasicButtonView seventhBasicButton, CtBasicButtonView eighthBasicButton,
       CtSecondaryButtonView firstSecondaryButton,
       CtSecondaryButtonView secondSecondaryButton, CtBasicButtonView ninthBasicButton,
       CtBasicButtonView tenthBasicButton, CtBasicButtonView eleventhBasicButton,
       CtBasicButtonView twelfthBasicButton, TextView firstDescription,
       TextView secondDescription, LinearLayout contentLayout, LinearLayout actionsLayout,
       TextView priceText, TextView durationText, LinearLayout detailsLayout,
       TextView detailsText, LinearLayout ratingLayout, TextView ratingText,
       LinearLayout shareLayout, LinearLayout shareActionLayout, TextView shareText,
       LinearLayout saveLayout, LinearLayout saveActionLayout, TextView saveText,
       LinearLayout setLayout, LinearLayout setActionLayout, LinearLayout reportLayout,
       LinearLayout reportActionLayout, TextView artistText, TextView albumText,
       TextView genreText, LinearLayout tagsLayout, TextView tagOneText, TextView tagTwoText,
       ImageView coverImage, CtSecondaryButtonView playSecondaryButton, TextView playHintText,
       LinearLayout playerLayout, TextView playerTitleText, ImageView playerImage,
       ImageView playerIcon, CtSecondaryButtonView playerSecondaryButton,
       CtBasicButtonView playerBasicButton, LinearLayout footerLayout, ImageView footerImage,
       LinearLayout footerActionLayout, TextView footerTitleText,
       TextView footerSubtitleText, TextView footerHintText, CtBasicButtonView footerBasicButton,
       ImageView footerIcon) {
     // Each assignment copies a reference only; no view is altered, so constructing a binding has
     // no visible effect on the screen.
     this.rootView = rootView;
     this.firstBasicButton = firstBasicButton;
     this.firstLayout = firstLayout;
     this.secondBasicButton = secondBasicButton;
     this.headerImage = headerImage;
     this.headerTitle = headerTitle;
     this.headerSubtitle = headerSubtitle;
     this.headerLayout = headerLayout;
     this.thirdBasicButton = thirdBasicButton;
     this.fourthBasicButton = fourthBasicButton;
     this.fifthBasicButton = fifthBasicButton;
     this.sixthBasicButton = sixthBasicButton;
     this.seventhBasicButton = seventhBasicButton;
     this.eighthBasicButton = eighthBasicButton;
     this.firstSecondaryButton = firstSecondaryButton;
     this.secondSecondaryButton = secondSecondaryButton;
     this.ninthBasicButton = ninthBasicButton;
     this.tenthBasicButton = tenthBasicButton;
     this.eleventhBasicButton = eleventhBasicButton;
     this.twelfthBasicButton = twelfthBasicButton;
     this.firstDescription = firstDescription;
     this.secondDescription = secondDescription;
     this.contentLayout = contentLayout;
     this.actionsLayout = actionsLayout;
     this.priceText = priceText;
     this.durationText = durationText;
     this.detailsLayout = detailsLayout;
     this.detailsText = detailsText;
     this.ratingLayout = ratingLayout;
     this.ratingText = ratingText;
     this.shareLayout = shareLayout;
     this.shareActionLayout = shareActionLayout;
     this.shareText = shareText;
     this.saveLayout = saveLayout;
     this.saveActionLayout = saveActionLayout;
     this.saveText = saveText;
     this.setLayout = setLayout;
     this.setActionLayout = setActionLayout;
     this.reportLayout = reportLayout;
     this.reportActionLayout = reportActionLayout;
     this.artistText = artistText;
     this.albumText = albumText;
     this.genreText = genreText;
     this.tagsLayout = tagsLayout;
     this.tagOneText = tagOneText;
     this.tagTwoText = tagTwoText;
     this.coverImage = coverImage;
     this.playSecondaryButton = playSecondaryButton;
     this.playHintText = playHintText;
     this.playerLayout = playerLayout;
     this.playerTitleText = playerTitleText;
     this.playerImage = playerImage;
     this.playerIcon = playerIcon;
     this.playerSecondaryButton = playerSecondaryButton;
     this.playerBasicButton = playerBasicButton;
     this.footerLayout = footerLayout;
     this.footerImage = footerImage;
     this.footerActionLayout = footerActionLayout;
     this.footerTitleText = footerTitleText;
     this.footerSubtitleText = footerSubtitleText;
     this.footerHintText = footerHintText;
     this.footerBasicButton = footerBasicButton;
     this.footerIcon = footerIcon;
   }

   /**
    * Expects rootView to be a LinearLayout with a descendant for every id below. Each call makes a
    * new binding, so binding the same root twice yields two objects holding the same view
    * instances, and a view removed from the tree later is still referenced.
    */
   public static ContentTrackDetailsBinding bind(View rootView) {
     // Any missing view breaks out to the exception below, naming the id that was not found.
     int id;
     // Each break skips the return and falls to the throw after this block; id is assigned right
     // before each lookup, so at the throw it always holds the id whose lookup returned null.
     missingId: {
       // findChildViewById searches each child's subtree in child order and never matches rootView
       // itself; if two descendants share an id, the one under the earlier child is returned.
       id = R.id.first_basic_button;
       CtBasicButtonView firstBasicButton = (CtBasicButtonView) ViewBindings.findChildViewById(rootView, id);
       if (firstBasicButton == null) {
         break missingId;
       }

       id = R.id.first_layout;
       LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
       if (firstLayout == null) {
         break missingId;
       }

       id = R.id.second_basic_button;
       CtBasicButtonView secondBasicButton = (CtBasicButtonView) ViewBindings.findChildViewById(rootView, id);
       if (secondBasicButton == null) {
         break missingId;
       }

       id = R.id.header_image;
       ImageView headerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
       if (headerImage == null) {
         break missingId;
       }

       // Only the first absent id is reported. If header_title, the fifth id tried, and
       // genre_text, the forty-second, are both absent, the message names header_title, and
       // genre_text appears only after header_title is restored.
       id = R.id.header_title;
       TextView headerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (headerTitle == null) {
         break missingId;
       }

       id = R.id.header_subtitle;
       TextView headerSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (headerSubtitle == null) {
         break missingId;
       }

       id = R.id.header_layout;
       LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
       if (headerLayout == null) {
         break missingId;
       }

       // The basic buttons are not contiguous in the lookup order: first and second precede the
       // header views, third to eighth follow them, and ninth to twelfth come after the two
       // secondary buttons.
       id = R.id.third_basic_button;
       CtBasicButtonView thirdBasicButton = (CtBasicButtonView) ViewBindings.findChildViewById(rootView, id);
       if (thirdBasicButton == null) {
         break missingId;
       }

       id = R.id.fourth_basic_button;
       CtBasicButtonView fourthBasicButton = (CtBasicButtonView) ViewBindings.findChildViewById(rootView, id);
       if (fourthBasicButton == null) {
         break missingId;
       }

       id = R.id.fifth_basic_button;
       CtBasicButtonView fifthBasicButton = (CtBasicButtonView) ViewBindings.findChildViewById(rootView, id);
       if (fifthBasicButton == null) {
         break missingId;
       }

       id = R.id.sixth_basic_button;
       CtBasicButtonView sixthBasicButton = (CtBasicButtonView) ViewBindings.findChildViewById(rootView, id);
       if (sixthBasicButton == null) {
         break missingId;
       }

       id = R.id.seventh_basic_button;
       CtBasicButtonView seventhBasicButton = (CtBasicButtonView) ViewBindings.findChildViewById(rootView, id);
       if (seventhBasicButton == null) {
         break missingId;
       }

       id = R.id.eighth_basic_button;
       CtBasicButtonView eighthBasicButton = (CtBasicButtonView) ViewBindings.findChildViewById(rootView, id);
       if (eighthBasicButton == null) {
         break missingId;
       }

       // The secondary buttons are cast to CtSecondaryButtonView, not CtBasicButtonView, so
       // exchanging ids between the two kinds in the layout fails with ClassCastException unless
       // one class extends the other.
       id = R.id.first_secondary_button;
       CtSecondaryButtonView firstSecondaryButton = (CtSecondaryButtonView) ViewBindings.findChildViewById(rootView, id);
       if (firstSecondaryButton == null) {
         break missingId;
       }

       id = R.id.second_secondary_button;
       CtSecondaryButtonView secondSecondaryButton = (CtSecondaryButtonView) ViewBindings.findChildViewById(rootView, id);
       if (secondSecondaryButton == null) {
         break missingId;
       }

       id = R.id.ninth_basic_button;
       CtBasicButtonView ninthBasicButton = (CtBasicButtonView) ViewBindings.findChildViewById(rootView, id);
       if (ninthBasicButton == null) {
         break missingId;
       }

       id = R.id.tenth_basic_button;
       CtBasicButtonView tenthBasicButton = (CtBasicButtonView) ViewBindings.findChildViewById(rootView, id);
       if (tenthBasicButton == null) {
         break missingId;
       }

       id = R.id.eleventh_basic_button;
       CtBasicButtonView eleventhBasicButton = (CtBasicButtonView) ViewBindings.findChildViewById(rootView, id);
       if (eleventhBasicButton == null) {
         break missingId;
       }

       // After twelfth_basic_button, nineteen ids have been checked: twelve basic buttons, two
       // secondary buttons, the four header views and first_layout.
       id = R.id.twelfth_basic_button;
       CtBasicButtonView twelfthBasicButton = (CtBasicButtonView) ViewBindings.findChildViewById(rootView, id);
       if (twelfthBasicButton == null) {
         break missingId;
       }

       id = R.id.first_description;
       TextView firstDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (firstDescription == null) {
         break missingId;
       }

       id = R.id.second_description;
       TextView secondDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (secondDescription == null) {
         break missingId;
       }

       // content_layout and actions_layout are located independently of the buttons, so the
       // binding never checks which layout holds which button.
       id = R.id.content_layout;
       LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
       if (contentLayout == null) {
         break missingId;
       }

       id = R.id.actions_layout;
       LinearLayout actionsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
       if (actionsLayout == null) {
         break missingId;
       }

       id = R.id.price_text;
       TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (priceText == null) {
         break missingId;
       }

       id = R.id.duration_text;
       TextView durationText = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (durationText == null) {
         break missingId;
       }

       id = R.id.details_layout;
       LinearLayout detailsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
       if (detailsLayout == null) {
         break missingId;
       }

       id = R.id.details_text;
       TextView detailsText = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (detailsText == null) {
         break missingId;
       }

       id = R.id.rating_layout;
       LinearLayout ratingLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
       if (ratingLayout == null) {
         break missingId;
       }

       id = R.id.rating_text;
       TextView ratingText = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (ratingText == null) {
         break missingId;
       }

       // Within each action group the outer layout is tried first, then its action layout, then
       // any text, so a group missing both layouts is reported by its outer layout id.
       id = R.id.share_layout;
       LinearLayout shareLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
       if (shareLayout == null) {
         break missingId;
       }

       id = R.id.share_action_layout;
       LinearLayout shareActionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
       if (shareActionLayout == null) {
         break missingId;
       }

       id = R.id.share_text;
       TextView shareText = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (shareText == null) {
         break missingId;
       }

       id = R.id.save_layout;
       LinearLayout saveLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
       if (saveLayout == null) {
         break missingId;
       }

       id = R.id.save_action_layout;
       LinearLayout saveActionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
       if (saveActionLayout == null) {
         break missingId;
       }

       id = R.id.save_text;
       TextView saveText = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (saveText == null) {
         break missingId;
       }

       // The set and report groups have no text lookup, so any text inside them has to be reached
       // through setLayout, setActionLayout, reportLayout or reportActionLayout.
       id = R.id.set_layout;
       LinearLayout setLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
       if (setLayout == null) {
         break missingId;
       }

       id = R.id.set_action_layout;
       LinearLayout setActionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
       if (setActionLayout == null) {
         break missingId;
       }

       id = R.id.report_layout;
       LinearLayout reportLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
       if (reportLayout == null) {
         break missingId;
       }

       id = R.id.report_action_layout;
       LinearLayout reportActionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
       if (reportActionLayout == null) {
         break missingId;
       }

       id = R.id.artist_text;
       TextView artistText = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (artistText == null) {
         break missingId;
       }

       id = R.id.album_text;
       TextView albumText = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (albumText == null) {
         break missingId;
       }

       // If genre_text is the only absent id, the first forty-one lookups succeed and this one
       // breaks out, giving a message whose resource name ends in id/genre_text.
       id = R.id.genre_text;
       TextView genreText = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (genreText == null) {
         break missingId;
       }

       id = R.id.tags_layout;
       LinearLayout tagsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
       if (tagsLayout == null) {
         break missingId;
       }

       id = R.id.tag_one_text;
       TextView tagOneText = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (tagOneText == null) {
         break missingId;
       }

       id = R.id.tag_two_text;
       TextView tagTwoText = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (tagTwoText == null) {
         break missingId;
       }

       // Casting to ImageView also accepts any subclass of ImageView, so the layout may use a more
       // specific image view under cover_image.
       id = R.id.cover_image;
       ImageView coverImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
       if (coverImage == null) {
         break missingId;
       }

       id = R.id.play_secondary_button;
       CtSecondaryButtonView playSecondaryButton = (CtSecondaryButtonView) ViewBindings.findChildViewById(rootView, id);
       if (playSecondaryButton == null) {
         break missingId;
       }

       // play_secondary_button is the forty-seventh lookup, so play_hint_text is the forty-eighth
       // id tried, just before the player group starts.
       id = R.id.play_hint_text;
       TextView playHintText = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (playHintText == null) {
         break missingId;
       }

       id = R.id.player_layout;
       LinearLayout playerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
       if (playerLayout == null) {
         break missingId;
       }

       id = R.id.player_title_text;
       TextView playerTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (playerTitleText == null) {
         break missingId;
       }

       id = R.id.player_image;
       ImageView playerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
       if (playerImage == null) {
         break missingId;
       }

       id = R.id.player_icon;
       ImageView playerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
       if (playerIcon == null) {
         break missingId;
       }

       id = R.id.player_secondary_button;
       CtSecondaryButtonView playerSecondaryButton = (CtSecondaryButtonView) ViewBindings.findChildViewById(rootView, id);
       if (playerSecondaryButton == null) {
         break missingId;
       }

       // The player group mixes both button kinds: player_secondary_button is cast to
       // CtSecondaryButtonView and player_basic_button to CtBasicButtonView, so the layout must
       // keep that split.
       id = R.id.player_basic_button;
       CtBasicButtonView playerBasicButton = (CtBasicButtonView) ViewBindings.findChildViewById(rootView, id);
       if (playerBasicButton == null) {
         break missingId;
       }

       id = R.id.footer_layout;
       LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
       if (footerLayout == null) {
         break missingId;
       }

       id = R.id.footer_image;
       ImageView footerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
       if (footerImage == null) {
         break missingId;
       }

       id = R.id.footer_action_layout;
       LinearLayout footerActionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
       if (footerActionLayout == null) {
         break missingId;
       }

       id = R.id.footer_title_text;
       TextView footerTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (footerTitleText == null) {
         break missingId;
       }

       id = R.id.footer_subtitle_text;
       TextView footerSubtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (footerSubtitleText == null) {
         break missingId;
       }

       // Footer texts are checked in the order title, subtitle, hint; with subtitle and hint both
       // absent, only footer_subtitle_text is named.
       id = R.id.footer_hint_text;
       TextView footerHintText = (TextView) ViewBindings.findChildViewById(rootView, id);
       if (footerHintText == null) {
         break missingId;
       }

       id = R.id.footer_basic_button;
       CtBasicButtonView footerBasicButton = (CtBasicButtonView) ViewBindings.findChildViewById(rootView, id);
       if (footerBasicButton == null) {
         break missingId;
       }

       // footer_icon is the sixty-second and last lookup; once it is found, every view argument
       // for the constructor is non-null.
       id = R.id.footer_icon;
       ImageView footerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
       if (footerIcon == null) {
         break missingId;
       }

       // Arguments follow the constructor's parameter order exactly; the LinearLayout cast of
       // rootView happens only now, after all views were found.
       return new ContentTrackDetailsBinding((LinearLayout) rootView, firstBasicButton, firstLayout,
           secondBasicButton, headerImage, headerTitle, headerSubtitle, headerLayout,
           thirdBasicButton, fourthBasicButton, fifthBasicButton, sixthBasicButton,
           seventhBasicButton, eighthBasicButton, firstSecondaryButton, secondSecondaryButton,
           ninthBasicButton, tenthBasicButton, eleventhBasicButton, twelfthBasicButton,
           firstDescription, secondDescription, contentLayout, actionsLayout, priceText,
           durationText, detailsLayout, detailsText, ratingLayout, ratingText, shareLayout,
           shareActionLayout, shareText, saveLayout, saveActionLayout, saveText, setLayout,
           setActionLayout, reportLayout, reportActionLayout, artistText, albumText, genreText,
           tagsLayout, tagOneText, tagTwoText, coverImage, playSecondaryButton, playHintText,
           playerLayout, playerTitleText, playerImage, playerIcon, playerSecondaryButton,
           playerBasicButton, footerLayout, footerImage, footerActionLayout, footerTitleText,
           footerSubtitleText, footerHintText, footerBasicButton, footerIcon);
     }
     // getResourceName returns the id as package:type/entry, so the message ends in, for example,
     // id/footer_icon; callers that want to handle a missing view must catch NullPointerException.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
