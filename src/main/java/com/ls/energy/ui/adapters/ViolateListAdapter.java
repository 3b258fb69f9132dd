/*
 * Renders violation and damage records as cards whose layout depends on three inputs: the item
 * type, the isDeal flag, and the tab index held in position (0 or 1). For each item, convert picks
 * either the violation form (fine, points, date, address, action) or the damage form (amount due,
 * part, cost, late fee, claim deduction). The meaning of type "1" is inverted between tabs 0 and
 * 1. Buttons open order detail, payment or picture screens, with the short-order or long-order
 * activity chosen by tab. Attached images appear in a nested four-column grid, and its arrow
 * toggles the item's expand state and rebinds the row.
 */
package com.ls.energy.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.FrameLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.energy.R;
import com.ls.energy.models.ViolateResult;
import com.ls.energy.ui.activities.LongOrderDetailActivity;
import com.ls.energy.ui.activities.OrderDetailActivity;
import com.ls.energy.ui.activities.PicDetailActivity;
import com.ls.energy.ui.activities.ViolatePayActivity;
import com.ls.energy.ui.activities.ViolatePayForLongActivity;
import com.ls.energy.ui.views.recyclerview.RecyclerHolder;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

public class ViolateListAdapter extends com.ls.energy.ui.views.recyclerview.QuickAdapter<ViolateResult.Item> {
    /**
     * Tab index set through setPosition. It is separate from the adapter-position argument of
     * convert. Changing it does not rebind rows; the caller has to refresh.
     */
    private int position;
    /**
     * Fixed at construction. It drives the status text and colour and hides the pay layout for
     * processed items.
     */
    private boolean isDeal;

    public void setPosition(int position) {
        this.position = position;
    }

    public ViolateListAdapter(Context context, List<ViolateResult.Item> data, boolean isDeal) {
        super(context, R.layout.item_violate, data);
        this.isDeal = isDeal;
        this.position = 0;
    }

    @Override
    protected void convert(RecyclerHolder holder, ViolateResult.Item item, int position) {
        // True only when type is exactly "1". Calling equals on the literal means a null type
        // gives false instead of throwing.
        boolean isCar = "1".equals(item.type());
        // start offset of the highlighted part in the item text
        int textSize = isCar ? 4 : 6;
        // The title flips with the tab. On tab 1 a type-"1" item is titled 车损; on other tabs it is
        // titled 违章.
        if (this.position == 1) {
            holder.setText(R.id.violate_title, !isCar ? "违章" : "车损");
        } else {
            holder.setText(R.id.violate_title, isCar ? "违章" : "车损");
        }
        holder.setText(R.id.violate_status, isDeal ? "已处理" : "待处理");
        holder.setTextColorRes(R.id.violate_status, isDeal ? R.color.gray_bfbfbf : R.color.colorAccent);

        holder.setText(R.id.violate_car_no, item.licenseNo());
        holder.setOnClickListener(R.id.violate_detail, v -> {
            // Opens the short-order detail on tab 0 and the long-order detail otherwise. CLEAR_TOP
            // brings back an existing instance and clears the activities above it.
            Intent intent = this.position == 0 ? new Intent(mContext, OrderDetailActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .putExtra("com.longshine.order_no", item.orderNo()) :
                    new Intent(mContext, LongOrderDetailActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .putExtra("com.longshine.order_no", item.orderNo());
            mContext.startActivity(intent);
        });

        holder.setOnClickListener(R.id.other_intro, v -> showDialog());
        // Both the grid and the arrow are hidden when there are no attachments, so a recycled row
        // does not show the previous item's images.
        if (item.attachUrls() != null && item.attachUrls().size() > 0) {
            holder.setVisible(R.id.image_recycler, true);
            holder.setVisible(R.id.image_expand, item.hasMore());
            holder.setImageResource(R.id.image_expand, item.isExpand() ? R.mipmap.arrow_top : R.mipmap.arrow_bottom);
            RecyclerView imageRecycler = (RecyclerView) holder.getView(R.id.image_recycler);
            // A new layout manager and adapter are set on every bind. The grid shows getImgList,
            // while the full attachUrls list goes on to the picture viewer.
            imageRecycler.setLayoutManager(new GridLayoutManager(mContext, 4));
            imageRecycler.setAdapter(imgAdapter(item.getImgList(), item.attachUrls()));
            // The expand flag lives on the item, so it survives rebinding. notifyItemChanged uses
            // the position captured when this row was bound.
            holder.setOnClickListener(R.id.image_expand, view -> {
                item.setExpand(!item.isExpand());
                notifyItemChanged(position);
            });
        } else {
            holder.setVisible(R.id.image_recycler, false);
            holder.setVisible(R.id.image_expand, false);
        }

        // The violation form is used on tab 0 for type "1" and on tab 1 for any other type; every
        // other case gets the damage form. For example, tab 1 with type "2" gives isCar false, so
        // the violation form is shown.
        if (this.position == 0 ? isCar : !isCar) {
            holder.setVisible(R.id.other_item, false);
            holder.setVisible(R.id.violate_rule_tip, true);
            holder.setVisible(R.id.pay_layout, false);
            // Every optional row sets its visibility in both branches, because recycled rows keep
            // their last state.
            if (!TextUtils.isEmpty(item.violationMoney())) {
                holder.setVisible(R.id.first_item, true);
                // In this branch the highlight offset is always 4. On tab 1 it is given directly.
                // On tab 0 the branch is reached only when isCar is true, which makes textSize 4.
                if (this.position == 1) {
                    holder.setText(R.id.first_item, getColorItem(4, R.string.violate_rule_cost, item.violationMoney()));
                } else {
                    holder.setText(R.id.first_item, getColorItem(textSize, R.string.violate_rule_cost, item.violationMoney()));
                }
            } else {
                holder.setVisible(R.id.first_item, false);
            }

            // Hidden when empty or numerically zero, such as "0.0". Non-numeric text makes
            // Double.valueOf throw NumberFormatException.
            if (!TextUtils.isEmpty(item.violationFen()) && Double.valueOf(item.violationFen()) != 0) {
                holder.setVisible(R.id.second_item, true);
                if (this.position == 1) {
                    holder.setText(R.id.second_item, getColorItem(4, R.string.violate_rule_score, item.violationFen()));
                } else {
                    holder.setText(R.id.second_item, getColorItem(textSize, R.string.violate_rule_score, item.violationFen()));
                }
            } else {
                holder.setVisible(R.id.second_item, false);
            }

            if (!TextUtils.isEmpty(item.violationDate())) {
                holder.setVisible(R.id.third_item, true);
                if (this.position == 1) {
                    holder.setText(R.id.third_item, getColorItem(4, R.string.violate_rule_date, item.violationDate()));
                } else {
                    holder.setText(R.id.third_item, getColorItem(textSize, R.string.violate_rule_date, item.violationDate()));
                }
            } else {
                holder.setVisible(R.id.third_item, false);
            }


            // five_item is shared with the claim-deduction row of the damage form, so its title is
            // set again here.
            if (!TextUtils.isEmpty(item.violationArea())) {
                holder.setVisible(R.id.five_item, true);
                holder.setText(R.id.five_text, item.violationArea());
                holder.setText(R.id.five_title, "地址 : ");
            } else {
                holder.setVisible(R.id.five_item, false);
            }


            if (!TextUtils.isEmpty(item.violationAct())) {
                holder.setVisible(R.id.six_item, true);
                holder.setText(R.id.action_text, item.violationAct());
            } else {
                holder.setVisible(R.id.six_item, false);
            }
        } else {
            // Hides the violation-only rows. The pay layout shows only for unprocessed items.
            holder.setVisible(R.id.violate_rule_tip, false);
            holder.setVisible(R.id.third_item, false);
            holder.setVisible(R.id.six_item, false);
            holder.setVisible(R.id.pay_layout, !isDeal);

            // The amount due comes from getDestoryTotal on tab 0 and from settleAmt on tab 1.
            if (this.position == 0) {
                holder.setText(R.id.wait_pay, getPayItem(item.getDestoryTotal()));
            } else {
                holder.setText(R.id.wait_pay, getPayItem(item.settleAmt()));
            }

            // The item is sent whole as an extra, so it must be Serializable or Parcelable for
            // this putExtra call to compile.
            holder.setOnClickListener(R.id.pay_btn, view -> {
                if (this.position == 0) {
                    Intent intent = new Intent(mContext, ViolatePayActivity.class)
                            .putExtra("com.longshine.violate_item", item);
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, ViolatePayForLongActivity.class)
                            .putExtra("com.longshine.violate_item", item);
                    mContext.startActivity(intent);
                }

            });

            // On tab 0 the part comes from cdwPart and on tab 1 from cdwPartStr. Here textSize is
            // 6 on tab 0, since isCar is false, and 4 on tab 1.
            if (this.position == 0 && !TextUtils.isEmpty(item.cdwPart())) {
                holder.setVisible(R.id.first_item, true);
                holder.setText(R.id.first_item, getColorItem(textSize, R.string.violate_destroy_name, item.cdwPart()));
            } else if (this.position == 1 && !TextUtils.isEmpty(item.cdwPartStr())) {
                holder.setVisible(R.id.first_item, true);
                holder.setText(R.id.first_item, getColorItem(textSize, R.string.violate_destroy_name, item.cdwPartStr()));
            } else {
                holder.setVisible(R.id.first_item, false);
            }

            // Hidden when empty or zero. Non-numeric text throws in Double.valueOf.
            if (!TextUtils.isEmpty(item.cdwCost()) && Double.valueOf(item.cdwCost()) != 0) {
                holder.setVisible(R.id.second_item, true);
                holder.setText(R.id.second_item, getColorItem(textSize, R.string.violate_destroy_cost, item.cdwCost()));
            } else {
                holder.setVisible(R.id.second_item, false);
            }


            // On tab 1 this row is always shown, using deductionAmt, then realLateFee, then " 0元"
            // as fallbacks. On tab 0 it shows only when lateFee is set.
            if (this.position == 1) {
                holder.setVisible(R.id.other_item, true);
                if (!TextUtils.isEmpty(item.deductionAmt())) {
                    holder.setText(R.id.other_cost, " " + item.deductionAmt() + "元");
                } else if (!TextUtils.isEmpty(item.realLateFee())) {
                    holder.setText(R.id.other_cost, " " + item.realLateFee() + "元");
                } else {
                    holder.setText(R.id.other_cost, " 0元");
                }
            } else {
                if (!TextUtils.isEmpty(item.lateFee())) {
                    holder.setVisible(R.id.other_item, true);
                    holder.setText(R.id.other_cost, " " + item.lateFee() + "元");
                } else {
                    holder.setVisible(R.id.other_item, false);
                }
            }

            // The claim deduction comes from claimDeductionAmt on tab 1 and from deductionAmt on
            // tab 0. It is hidden when empty or zero and reuses five_item with its own title.
            if (this.position == 1) {
                if (!TextUtils.isEmpty(item.claimDeductionAmt()) && Double.valueOf(item.claimDeductionAmt()) != 0) {
                    holder.setVisible(R.id.five_item, true);
                    holder.setText(R.id.five_text, item.claimDeductionAmt() + "元");
                    holder.setText(R.id.five_title, "理赔抵扣 : ");
                } else {
                    holder.setVisible(R.id.five_item, false);
                }
            } else {
                if (!TextUtils.isEmpty(item.deductionAmt()) && Double.valueOf(item.deductionAmt()) != 0) {
                    holder.setVisible(R.id.five_item, true);
                    holder.setText(R.id.five_text, item.deductionAmt() + "元");
                    holder.setText(R.id.five_title, "理赔抵扣 : ");
                } else {
                    holder.setVisible(R.id.five_item, false);
                }
            }
        }
    }


    /**
     * Cells come from imgList. allImgs is passed unchanged to the viewer, along with the tapped
     * cell index i as the start position.
     */
    private com.ls.energy.ui.views.recyclerview.QuickAdapter<String> imgAdapter(List<String> imgList, ArrayList<String> allImgs) {
        return new com.ls.energy.ui.views.recyclerview.QuickAdapter<String>(mContext, R.layout.item_violate_img, imgList) {
            @Override
            protected void convert(RecyclerHolder holder, String imgPath, int i) {
                SimpleDraweeView imageView = (SimpleDraweeView) holder.getView(R.id.img);
                // Four square cells share the screen width minus 85dp. For example, a 1080px
                // screen at density 3 gives (1080 - 255) / 4 = 206px.
                int width = (QMUIDisplayHelper.getScreenWidth(mContext) - QMUIDisplayHelper.dp2px(mContext, 85)) / 4;
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, width);
                imageView.setLayoutParams(params);
                // Margins go into the same params object the view already holds, so they take
                // effect at the next layout pass.
                params.topMargin = QMUIDisplayHelper.dp2px(mContext, 12);
                params.rightMargin = QMUIDisplayHelper.dp2px(mContext, 18);
                holder.setFrescoNet(R.id.img, imgPath);
                holder.setOnClickListener(R.id.img, view -> {
                    Intent intent = new Intent(mContext, PicDetailActivity.class);
                    intent.putStringArrayListExtra("com.longshine.pic_list", allImgs);
                    intent.putExtra("com.longshine.position", i);
                    mContext.startActivity(intent);
                });
            }
        };
    }


    /**
     * Formats the string resource with cost and colours from offset textSize to the end, so an
     * offset of 4 colours everything after the first four characters. An empty cost leaves the
     * text uncoloured. The offset must not exceed the formatted length, or setSpan throws.
     */
    private SpannableString getColorItem(int textSize, int text, String cost) {
        SpannableString spannableString = new SpannableString(mContext.getString(text, cost));
        if (!TextUtils.isEmpty(cost)) {
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.order_black_text)),
                    textSize, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    /**
     * Works like getColorItem, but with a fixed offset of 4 and the accent colour.
     */
    private SpannableString getPayItem(String cost) {
        SpannableString spannableString = new SpannableString(mContext.getString(R.string.violate_wait_pay, cost));
        if (!TextUtils.isEmpty(cost)) {
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.colorAccent)),
                    4, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }


    private void showDialog() {
        // The cast selects the text overload of title rather than the string-resource one. The
        // single OK button only dismisses the dialog.
        new MaterialDialog.Builder(mContext).title((CharSequence) "滞纳金").content(R.string.violate_other_cost_tip).positiveText(R.string.ok).onPositive((dialog, which)
                -> dialog.dismiss()).show();
    }

}
