/*
 * Shows a friend's details as a sectioned RecyclerView list whose sections come from a list of
 * lists of FriendDetailsModel. A boolean offer mode, fixed at construction, decides which layout
 * each section inflates, which header titles appear and how rows are bound. In offer mode, section
 * 0 holds packages and rows in later sections open a social media link. Otherwise section 0 holds
 * phone numbers with call and SMS buttons, and section 1 holds packages. Package rows load their
 * image through Picasso and show action buttons chosen by the package's activation method. Every
 * action except call and SMS goes to the FriendDetailsListener as a FriendDetailsButtonEnum,
 * together with the package model.
 */
package gr.dorvovik.whatsup.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.github.lzyzsd.circleprogress.DonutProgress;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import com.squareup.picasso.Callback;
import app.listeners.FriendDetailsListener;
import gr.dorvovik.whatsup.DSQApplication;
import gr.dorvovik.whatsup.R;
import gr.dorvovik.whatsup.customViews.button.SecondaryButtonView;
import gr.dorvovik.whatsup.models.FriendDetailsModel;
import gr.dorvovik.whatsup.models.enums.FriendDetailsButtonEnum;
import gr.dorvovik.whatsup.models.enums.ImageSizeEnum;
import app.util3.AccessibilityHelper;
import app.util3.AppHelper;
import com.afollestad.sectionedrecyclerview.SectionedRecyclerViewAdapter;
import com.afollestad.sectionedrecyclerview.SectionedViewHolder;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;

import java.util.ArrayList;

/**
 * One holder type serves headers and both row layouts. Views missing from a given layout stay
 * null, which is why binding checks them.
 */
public class FriendDetailsAdapter extends SectionedRecyclerViewAdapter<FriendDetailsAdapter.FriendDetailsViewHolder> {

    /**
     * The outer list holds the sections in display order, and each inner list holds that section's
     * rows. An inner list may be null and then counts as an empty section, but the outer list must
     * be non-null because getSectionCount reads its size.
     */
    private ArrayList<ArrayList<FriendDetailsModel>> items;
    private final Context context;
    /**
     * Fixed for the adapter's life. It swaps the layout mapping in onCreateViewHolder and the
     * section roles in onBindViewHolder and onBindHeaderViewHolder.
     */
    private boolean offerMode;
    /**
     * Receives package, button and social-media actions together with the package model and a
     * source label.
     */
    private FriendDetailsListener listener;

    public FriendDetailsAdapter(ArrayList<ArrayList<FriendDetailsModel>> items, Context context, FriendDetailsListener listener, boolean offerMode) {
        this.listener = listener;
        this.items = items;
        this.context = context;
        this.offerMode = offerMode;
    }

    // bind call and sms actions
    private void bindContactActions(final FriendDetailsViewHolder holder, final FriendDetailsModel model) {
        // The row title doubles as the phone number for both the dial intent and the SMS intent.
        holder.leftImageWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in and leaves placing the
                // call to the user.
                Intent phoneIntent = new Intent(Intent.ACTION_DIAL);
                phoneIntent.setData(Uri.parse("tel:" + model.getTitle()));
                // The context is not guaranteed to be an Activity, and starting an activity from a
                // non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
                phoneIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(phoneIntent);
            }
        });

        // The spoken description includes the number, so screen-reader users know which number the
        // call button targets.
        holder.leftImageWrapper.setContentDescription(DSQApplication.getInstance().getString(R.string.a11y_contacts_contact_friend_details_call_content_description, model.getTitle()));
        // Replaces the generic "activate" click label with a call-specific one. The null command
        // keeps the existing click listener as the handler.
        ViewCompat.replaceAccessibilityAction(holder.leftImageWrapper, AccessibilityActionCompat.ACTION_CLICK, DSQApplication.getInstance().getString(R.string.a11y_contacts_contact_friend_details_call_action_description), null);

        holder.rightImageWrapper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With ACTION_SENDTO and the smsto scheme, only apps that handle that scheme are
                // offered, and the conversation opens already addressed to the number.
                Uri uri = Uri.parse("smsto:" + model.getTitle());
                Intent smsIntent = new Intent(Intent.ACTION_SENDTO, uri);
                smsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(smsIntent);
            }
        });

        holder.rightImageWrapper.setContentDescription(DSQApplication.getInstance().getString(R.string.a11y_contacts_contact_friend_details_text_content_description, model.getTitle()));
        ViewCompat.replaceAccessibilityAction(holder.rightImageWrapper, AccessibilityActionCompat.ACTION_CLICK, DSQApplication.getInstance().getString(R.string.a11y_contacts_contact_friend_details_text_action_description), null);
    }

    // hides the three package action buttons that exist in the inflated layout
    private void hidePackageButtons(final FriendDetailsViewHolder holder) {
        // Each button is checked separately because a layout without one of them returns null for
        // its id.
        if (holder.superShareZitaButton != null) {
            holder.superShareZitaButton.setVisibility(View.GONE);
        }
        if (holder.superSharePareButton != null) {
            holder.superSharePareButton.setVisibility(View.GONE);
        }
        if (holder.pareMoiraseButton != null) {
            holder.pareMoiraseButton.setVisibility(View.GONE);
        }
    }

    // binds the package image, its redirection and its action buttons
    private void bindPackage(final FriendDetailsViewHolder holder, final FriendDetailsModel model) {

        // Collects the package row's interactive views and hands them to AccessibilityHelper at
        // the end of bindPackage.
        final ArrayList<View> accessibilityViews = new ArrayList<>();

        if (holder.leftImageView != null) {
            // Prefers a locally stored square image. The first attempt in both branches is offline
            // only, and the network is tried only in onError.
            if (AppHelper.imageExists(model.getPackageModel().getSquareImagePath())) {
                // Loads the local URI from disk or cache, scaled and center-cropped to the 48 size
                // from dpToPx, with a placeholder shown while it loads.
                Picasso.get().load(AppHelper.getSquareImageUri(model.getPackageModel(), ImageSizeEnum.LARGE))
                        .networkPolicy(NetworkPolicy.OFFLINE)
                        .resize((int) (AppHelper.dpToPx(48)), (int) (AppHelper.dpToPx(48))).centerCrop()
                        .placeholder(R.mipmap.placeholder_image_square).into(holder.leftImageView, new Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(Exception ex) {
                        // Fallback when the local load fails: it fetches the remote URL with
                        // network allowed and keeps the placeholder as the error image.
                        Picasso.get().load(AppHelper.getSquareImageUrl(model.getPackageModel(), ImageSizeEnum.LARGE))
                                .resize((int) (AppHelper.dpToPx(48)), (int) (AppHelper.dpToPx(48)))
                                .placeholder(R.mipmap.placeholder_image_square).error(R.mipmap.placeholder_image_square).into(holder.leftImageView);
                    }
                });
            } else {
                // No local file exists, so the remote URL is first tried from Picasso's cache
                // only, which avoids a network hit for images already fetched.
                Picasso.get().load(AppHelper.getSquareImageUrl(model.getPackageModel(), ImageSizeEnum.LARGE)).networkPolicy(NetworkPolicy.OFFLINE)
                        .resize((int) (AppHelper.dpToPx(48)), (int) (AppHelper.dpToPx(48))).centerCrop()
                        .placeholder(R.mipmap.placeholder_image_square).into(holder.leftImageView, new Callback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(Exception ex) {
                        // A cache miss ends here with a normal network load of the same URL.
                        Picasso.get().load(AppHelper.getSquareImageUrl(model.getPackageModel(), ImageSizeEnum.LARGE))
                                .resize((int) (AppHelper.dpToPx(48)), (int) (AppHelper.dpToPx(48)))
                                .placeholder(R.mipmap.placeholder_image_square).error(R.mipmap.placeholder_image_square).into(holder.leftImageView);
                    }
                });
            }
        }

        if (holder.mainPackageLayout != null) {
            // Tapping the whole package area sends PACKAGE, whatever buttons the activation method
            // shows below.
            holder.mainPackageLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onFriendDetailsAction(FriendDetailsButtonEnum.PACKAGE, model.getPackageModel(), null, "Contact");
                }
            });
            // Reads title then subtitle joined by a dot. For example, title "Pack" and subtitle
            // "1GB" give "Pack.1GB".
            holder.mainPackageLayout.setContentDescription(model.getTitle() + "." + model.getSubTitle());
            accessibilityViews.add(holder.mainPackageLayout);

            ViewCompat.replaceAccessibilityAction(holder.mainPackageLayout, AccessibilityActionCompat.ACTION_CLICK, DSQApplication.getInstance().getString(R.string.a11y_redirection_button_action_description), null);

        }

        // Default labels. The SuperShare branch outside offer mode keeps them, while the other
        // branches that show a button set their own text.
        if (holder.superShareZitaButton != null) {
            holder.superShareZitaButton.setText(context.getString(R.string.supershare_ask));
        }

        if (holder.superSharePareButton != null) {
            holder.superSharePareButton.setText(context.getString(R.string.supershare_take));
        }

        // Only the first non-null of webservice, webview, custom and multiButton decides the
        // buttons. Because holders are recycled, each branch sets visibility explicitly.
        if (model.getPackageModel().getActivationMethod() != null) {
            if (model.getPackageModel().getActivationMethod().getWebservice() != null) {
                // When the webservice process is anything other than this value, all three
                // buttons are hidden.
                if (model.getPackageModel().getActivationMethod().getWebservice().getProcess()
                        .equals("SUBSCRIBEUSERTOPREPAIDSERVICE")) {
                    if (holder.superShareZitaButton != null && holder.superSharePareButton != null) {
                        holder.superShareZitaButton.setVisibility(View.GONE);
                    }
                    if (holder.pareMoiraseButton != null) {
                        holder.pareMoiraseButton.setVisibility(View.GONE);
                    }
                    // Only the right-hand take button is shown, relabelled with take_button, and
                    // it sends SUBSCRIBEUSERTOPREPAIDSERVICE.
                    if (holder.superSharePareButton != null) {
                        holder.superSharePareButton.setVisibility(View.VISIBLE);
                        holder.superSharePareButton.setText(context.getString(R.string.take_button));
                        holder.superSharePareButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                listener.onFriendDetailsAction(FriendDetailsButtonEnum.SUBSCRIBEUSERTOPREPAIDSERVICE, model.getPackageModel(), null, "Contact");
                            }
                        });
                        // The touch listener runs before the click listener. If its return value
                        // is true the touch is consumed, so the press animation helper's result
                        // decides whether onClick fires.
                        holder.superSharePareButton.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View view, MotionEvent event) {
                                return AppHelper.applyPressAnimation(view, event);
                            }
                        });
                    }
                } else {
                    hidePackageButtons(holder);
                }
            } else if (model.getPackageModel().getActivationMethod().getWebview() != null) {
                // Webview activation shows only the take button, which sends WEBVIEW.
                if (holder.superShareZitaButton != null && holder.superSharePareButton != null) {
                    holder.superShareZitaButton.setVisibility(View.GONE);
                }
                if (holder.pareMoiraseButton != null) {
                    holder.pareMoiraseButton.setVisibility(View.GONE);
                }
                if (holder.superSharePareButton != null) {
                    holder.superSharePareButton.setVisibility(View.VISIBLE);
                    holder.superSharePareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (listener != null) {
                                listener.onFriendDetailsAction(FriendDetailsButtonEnum.WEBVIEW, model.getPackageModel(), null, "Contact");
                            }
                        }
                    });
                    holder.superSharePareButton.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent event) {
                            return AppHelper.applyPressAnimation(view, event);
                        }
                    });
                }

                if (holder.superSharePareButton != null) {
                    holder.superSharePareButton.setText(context.getString(R.string.take_button));
                }


            } else if (model.getPackageModel().getActivationMethod().getCustom() != null) {
                if (model.getPackageModel().getActivationMethod().getCustom().getIdentifier().equals("SuperShare")) {
                    // In offer mode SuperShare becomes a single share button on pareMoiraseButton
                    // that sends PARE.
                    if (offerMode) {
                        if (holder.superSharePareButton != null && holder.superShareZitaButton != null) {
                            holder.superSharePareButton.setVisibility(View.GONE);
                            holder.superShareZitaButton.setVisibility(View.GONE);
                        }
                        if (holder.pareMoiraseButton != null) {
                            holder.pareMoiraseButton.setVisibility(View.VISIBLE);
                            holder.pareMoiraseButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    listener.onFriendDetailsAction(FriendDetailsButtonEnum.PARE, model.getPackageModel(), null, "Contact");
                                }
                            });
                            holder.pareMoiraseButton.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View view, MotionEvent event) {
                                    return AppHelper.applyPressAnimation(view, event);
                                }
                            });
                        }
                        if (holder.pareMoiraseButton != null) {
                            holder.pareMoiraseButton.setText(context.getString(R.string.share));
                        }
                    } else {
                        holder.pareMoiraseButton.setVisibility(View.GONE);
                        if (holder.superSharePareButton != null) {
                            holder.superSharePareButton.setVisibility(View.VISIBLE);
                            holder.superSharePareButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (listener != null) {
                                        listener.onFriendDetailsAction(FriendDetailsButtonEnum.PARE, model.getPackageModel(), null, "Contact");
                                    }
                                }
                            });
                            holder.superSharePareButton.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View view, MotionEvent event) {
                                    return AppHelper.applyPressAnimation(view, event);
                                }
                            });
                        }
                        if (holder.superShareZitaButton != null) {
                            holder.superShareZitaButton.setVisibility(View.VISIBLE);
                            holder.superShareZitaButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (listener != null) {
                                        listener.onFriendDetailsAction(FriendDetailsButtonEnum.ZITA, model.getPackageModel(), null, "Contact");
                                    }
                                }
                            });
                            holder.superShareZitaButton.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View view, MotionEvent event) {
                                    return AppHelper.applyPressAnimation(view, event);
                                }
                            });
                        }
                    }
                } else if (model.getPackageModel().getActivationMethod().getCustom().getIdentifier().equals("PareMoirase")) {
                    // PareMoirase shows only pareMoiraseButton, labelled with the button title
                    // carried by the custom activation method, and it sends PARE_MOIRASE.
                    if (holder.superShareZitaButton != null && holder.superSharePareButton != null) {
                        holder.superShareZitaButton.setVisibility(View.GONE);
                        holder.superSharePareButton.setVisibility(View.GONE);
                    }
                    if (holder.pareMoiraseButton != null) {
                        holder.pareMoiraseButton.setVisibility(View.VISIBLE);
                        holder.pareMoiraseButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (listener != null) {
                                    listener.onFriendDetailsAction(FriendDetailsButtonEnum.PARE_MOIRASE, model.getPackageModel(), null, "Contact");
                                }
                            }
                        });
                        holder.pareMoiraseButton.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View view, MotionEvent event) {
                                return AppHelper.applyPressAnimation(view, event);
                            }
                        });
                    }
                    if (holder.pareMoiraseButton != null) {
                        holder.pareMoiraseButton.setText(model.getPackageModel().getActivationMethod().getCustom().getButtonTitle());
                    }
                } else if (model.getPackageModel().getActivationMethod().getCustom().getIdentifier().equals("PareKavatza")) {
                    // PareKavatza shows only the take button, which sends PARE_KAVATZA.
                    if (holder.superShareZitaButton != null && holder.pareMoiraseButton != null) {
                        holder.superShareZitaButton.setVisibility(View.GONE);
                        holder.pareMoiraseButton.setVisibility(View.GONE);
                    }
                    if (holder.superSharePareButton != null) {
                        holder.superSharePareButton.setVisibility(View.VISIBLE);
                        holder.superSharePareButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (listener != null) {
                                    listener.onFriendDetailsAction(FriendDetailsButtonEnum.PARE_KAVATZA, model.getPackageModel(), null, "Contact");
                                }
                            }
                        });
                        holder.superSharePareButton.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View view, MotionEvent event) {
                                return AppHelper.applyPressAnimation(view, event);
                            }
                        });
                        holder.superSharePareButton.setText(context.getString(R.string.take_button));
                    }
                } else {
                    holder.superShareZitaButton.setVisibility(View.GONE);
                    holder.superSharePareButton.setVisibility(View.GONE);
                    holder.pareMoiraseButton.setVisibility(View.GONE);
                }
            } else if (model.getPackageModel().getActivationMethod().getMultiButton() != null
                    && model.getPackageModel().getActivationMethod().getMultiButton().size() > 0) {
                // A non-empty multiButton list shows the take button, which sends PACKAGE just as
                // the package area does.
                if (holder.superShareZitaButton != null && holder.superSharePareButton != null) {
                    holder.superShareZitaButton.setVisibility(View.GONE);
                }
                if (holder.pareMoiraseButton != null) {
                    holder.pareMoiraseButton.setVisibility(View.GONE);
                }
                if (holder.superSharePareButton != null) {
                    holder.superSharePareButton.setVisibility(View.VISIBLE);
                    holder.superSharePareButton.setText(context.getString(R.string.take_button));
                    holder.superSharePareButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            listener.onFriendDetailsAction(FriendDetailsButtonEnum.PACKAGE, model.getPackageModel(), null, "Contact");
                        }
                    });
                    holder.superSharePareButton.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent event) {
                            return AppHelper.applyPressAnimation(view, event);
                        }
                    });
                }

                // A non-zero price replaces the take label with the price to two decimals plus a
                // euro sign. For example, 4.5 becomes "4.50€" in a locale that uses a dot, and
                // zero keeps take_button.
                if (model.getPackageModel().getPrice() != 0) {
                    if (holder.superSharePareButton != null) {
                        holder.superSharePareButton.setText(String.format("%.2f", model.getPackageModel().getPrice()) + "\u20ac");
                    }
                }
            } else {
                // A method with none of the four options set hides every button.
                holder.superShareZitaButton.setVisibility(View.GONE);
                holder.superSharePareButton.setVisibility(View.GONE);
                holder.pareMoiraseButton.setVisibility(View.GONE);
            }
        } else {
            // A package with no activation method hides every button.
            hidePackageButtons(holder);
        }

        // All three buttons are added whether or not this bind made them visible.
        accessibilityViews.add(holder.superShareZitaButton);
        accessibilityViews.add(holder.superSharePareButton);
        accessibilityViews.add(holder.pareMoiraseButton);

        // Passes the main package area and the three buttons with false.
        AccessibilityHelper.setViews(accessibilityViews, false);
    }

    @Override
    public void onBindFooterViewHolder(FriendDetailsViewHolder friendDetailsViewHolder, int i) {

    }

    @Override
    public void onBindHeaderViewHolder(FriendDetailsViewHolder holder, int groupPosition, boolean expanded) {
        // Header text depends only on the section index and the mode. Sections after index 1 get
        // an empty title.
        if (offerMode) {
            if (groupPosition == 0) {
                holder.titleView.setText(R.string.takenow);
            } else if (groupPosition == 1) {
                holder.titleView.setText(R.string.followus);
            } else {
                holder.titleView.setText(String.format(""));
            }
        } else {
            // Outside offer mode, section 0 is headed as the phone list and section 1 as the share
            // list, matching the roles onBindViewHolder gives them.
            if (groupPosition == 0) {
                holder.titleView.setText(R.string.phonesList);
            } else if (groupPosition == 1) {
                holder.titleView.setText(R.string.shareNowList);
            } else {
                holder.titleView.setText(String.format(""));
            }
        }
    }

    @Override
    public void onBindViewHolder(FriendDetailsViewHolder holder, int sectionIndex, int itemIndex, int absolutePosition) {

        // Throws if the section list is null, though getItemCount reports zero for it, so no
        // child is bound there.
        final FriendDetailsModel model = items.get(sectionIndex).get(itemIndex);

        // Filled only on the non-offer path, with the call and SMS wrappers.
        final ArrayList<View> accessibilityViews = new ArrayList<>();

        // Title and subtitle are set for every row before any mode-specific binding.
        holder.titleView.setText(model.getTitle());
        holder.subTitleView.setText(model.getSubTitle());

        // The model's bitmap is shown first. On package rows, bindPackage then starts a Picasso
        // load that replaces it.
        if (holder.leftImageView != null) {
            holder.leftImageView.setImageBitmap(model.getLeftImage());
        }

        holder.rightImageView.setImageBitmap(model.getRightImage());

        // Offer mode binds section 0 as packages and all later sections as social media rows, then
        // returns early.
        if (offerMode) {

            if (sectionIndex == 0) {
                bindPackage(holder, model);
            } else {
                if (holder.fullListCell != null) {
                    holder.fullListCell.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Social media rows pass the model's link and a null source label,
                            // unlike package actions, which pass "Contact".
                            listener.onFriendDetailsAction(FriendDetailsButtonEnum.SOCIALMEDIA, model.getPackageModel(), model.getSocialMediaLink(), null);
                        }
                    });
                }
            }
            // Returning here skips the call and SMS binding, the subtitle shrink and the
            // accessibility setup below.
            return;
        }

        if (sectionIndex == 0) {
            // Section 0 rows hold phone numbers, so their two image wrappers become the call and
            // SMS buttons.
            bindContactActions(holder, model);
        }

        if (sectionIndex == 1) {
            bindPackage(holder, model);
        }

        // A subtitle longer than 45 characters is drawn at 12 sp. For example, a 46-character
        // subtitle shrinks and a 45-character one keeps the layout's size.
        if (holder.subTitleView != null && holder.subTitleView.length() > 45) {
            holder.subTitleView.setTextSize(12);
        }


        // Hands the call and SMS wrappers to AccessibilityHelper with false.
        accessibilityViews.add(holder.rightImageWrapper);
        accessibilityViews.add(holder.leftImageWrapper);

        AccessibilityHelper.setViews(accessibilityViews, false);
    }

    @Override
    public FriendDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;

        // -2 is the section header view type
        if (offerMode) {
            // In offer mode, type 0 (section 0 rows, per getItemViewType) gets the offer layout.
            // Other row types get the friends-items layout.
            if (viewType == -2) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_header, parent, false);
            } else if (viewType == -1) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_friends_items, parent, false);
            } else {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_friend_offer, parent, false);
            }
        } else {
            // Outside offer mode the mapping is reversed: section 0 rows use the friends-items
            // layout and later sections use the offer layout.
            if (viewType == -2) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_header, parent, false);
            } else if (viewType == -1) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_friend_offer, parent, false);
            } else {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclerview_friends_items, parent, false);
            }
        }

        return new FriendDetailsViewHolder(view);
    }

    @Override
    public int getSectionCount() {
        // Section count equals the outer list size, so empty inner lists still produce a section
        // and its header.
        return items.size();
    }

    @Override
    public int getItemCount(int section) {
        // A null section reports zero rows, which keeps onBindViewHolder from being asked to bind
        // rows from it.
        if (items.get(section) == null) {
            return 0;
        } else {
            return items.get(section).size();
        }
    }

    @Override
    public int getItemViewType(int section, int index, int absolutePosition) {
        // Section 0 rows get type 0, which onCreateViewHolder sends to its else branch. Other
        // sections keep the base class's type, so the first section can use a different layout
        // from the rest.
        if (section == 0) {
            return 0;
        }
        return super.getItemViewType(section, index, absolutePosition);
    }

    /**
     * Holds every view any of the inflated layouts may contain. findViewById returns null for ids
     * absent from the layout, so fields unused by a layout stay null.
     */
    public static class FriendDetailsViewHolder extends SectionedViewHolder {

        final TextView titleView;
        final TextView subTitleView;
        final TextView mbAmountView;
        final TextView mbSizeView;
        final RelativeLayout triangleTopView;
        final RelativeLayout leftImageWrapper;
        final RelativeLayout rightImageWrapper;
        final RelativeLayout fullListCell;
        final LinearLayout mainPackageLayout;
        final LinearLayout textsContainer;
        final ImageView leftImageView;
        final ImageView rightImageView;
        final SecondaryButtonView pareMoiraseButton;
        final SecondaryButtonView superSharePareButton;
        final SecondaryButtonView superShareZitaButton;
        final DonutProgress progressView;

        public FriendDetailsViewHolder(View parent) {
            super(parent);

            titleView = (TextView) parent.findViewById(R.id.title);
            subTitleView = (TextView) parent.findViewById(R.id.subTitle);

            mbAmountView = (TextView) parent.findViewById(R.id.mb_amount_textview);
            mbSizeView = (TextView) parent.findViewById(R.id.mb_size_textview);
            progressView = (DonutProgress) parent.findViewById(R.id.whatsUpMinutesProgressBar);

            triangleTopView = (RelativeLayout) parent.findViewById(R.id.triangle_top);

            leftImageView = (ImageView) parent.findViewById(R.id.leftImage);
            leftImageWrapper = (RelativeLayout) parent.findViewById(R.id.leftImageWrapper);
            rightImageView = (ImageView) parent.findViewById(R.id.rightImage);
            rightImageWrapper = (RelativeLayout) parent.findViewById(R.id.rightImageWrapper);
            pareMoiraseButton = (SecondaryButtonView) parent.findViewById(R.id.pare_moirase);
            superSharePareButton = (SecondaryButtonView) parent.findViewById(R.id.supershare_pare);
            superShareZitaButton = (SecondaryButtonView) parent.findViewById(R.id.supershare_zita);
            mainPackageLayout = (LinearLayout) parent.findViewById(R.id.main_package_layout);
            fullListCell = (RelativeLayout) parent.findViewById(R.id.full_list_cell);
            textsContainer = (LinearLayout) parent.findViewById(R.id.textsContainer);
        }
    }
}
