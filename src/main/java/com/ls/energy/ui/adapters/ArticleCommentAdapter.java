/*
 * Lists the comments of an article and reports like, reply and delete taps to an
 * OnCommentListener, drawing each comment with either the top-level layout or the reply layout.
 * setData replaces the list and sets the author label, addData appends further comments, and
 * setCustId sets whose comments offer deletion. A like tap stores the row position in mLikePos;
 * changeLikeStatus later flips that row's like state and count and redraws only the like view
 * through a payload. setMessage switches to a mode where every row uses the top-level layout and
 * the like count is hidden.
 */
package com.ls.energy.ui.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ls.energy.R;
import com.ls.energy.libs.utils.ApplicationUtils;
import com.ls.energy.libs.utils.FrescoUtil;
import com.ls.energy.libs.utils.StringUtils;
import com.ls.energy.models.EssayCommentVo;
import com.jakewharton.rxbinding.view.RxView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ArticleCommentAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<EssayCommentVo.Comment> mList;
    private final TextPaint mTextPaint;
    private OnCommentListener mListener;
    private String mAuthName;
    /**
     * Position of the last row whose like button was tapped; changeLikeStatus acts on this row, so
     * it has to follow a like tap, and the list must still reach this position.
     */
    private int mLikePos;
    private String mCustId;
    /**
     * When true, getItemViewType returns 0 for every row and setLikeCount hides the like count.
     */
    private boolean isMessage;

    public ArticleCommentAdapter(Context context) {
        this.mContext = context;
        mList = new ArrayList<>();
        // Reused by getTextWidth to measure label widths without creating a paint on every bind.
        mTextPaint = new TextPaint();
    }

    public void setData(List<EssayCommentVo.Comment> list, String auth) {
        // The author name is wrapped in full-width parentheses once here and reused by every row,
        // both as the author badge and inside reply text.
        mAuthName = "（" + auth + "）";
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void setMessage(boolean message) {
        isMessage = message;
    }

    public void setCustId(String custId) {
        mCustId = custId;
    }

    public String getCustId() {
        return mCustId;
    }

    /**
     * Appends without clearing, unlike setData, and keeps the author label from the last setData
     * call.
     */
    public void addData(List<EssayCommentVo.Comment> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void setListener(OnCommentListener listener) {
        this.mListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_article_comment, parent, false);
        if (viewType == 0) {
            return new ParentViewHolder(view);
        }
        View replyView = LayoutInflater.from(mContext).inflate(R.layout.item_article_reply, parent, false);
        return new ChildViewHolder(replyView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        // An empty payload list means a full bind; any payload, such as the one sent by
        // changeLikeStatus, only refreshes the like icon and count of top-level rows and leaves
        // the rest of the row as it was.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            if (holder instanceof ParentViewHolder) {
                ((ParentViewHolder) holder).setLikeCount(mList.get(position));
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ParentViewHolder) {
            ((ParentViewHolder) holder).bind(position);
        } else if (holder instanceof ChildViewHolder) {
            ((ChildViewHolder) holder).bind(position);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // In message mode every row is treated as a top-level comment, whatever its belong-to
        // value.
        if (isMessage) {
            return 0;
        }
        // A belong-to id of 0 selects the top-level layout in onCreateViewHolder; any other value
        // selects the reply layout.
        return mList.get(position).getBelongToCommentId();
    }

    public float getTextWidth(String text) {
        // Measures at 15sp converted to pixels for the current display, so the result is in
        // pixels, the same unit as the dp2px values the callers subtract it from.
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, mContext.getResources().getDisplayMetrics()));
        return mTextPaint.measureText(text);
    }

    public void changeLikeStatus() {
        EssayCommentVo.Comment comment = mList.get(mLikePos);
        // Flips the stored flag first, then raises the count by one when the comment is now liked,
        // or lowers it by one when it is now unliked.
        comment.setLikeOrNot(!comment.isLikeOrNot());
        if (comment.isLikeOrNot()) {
            comment.setLikeCnt(comment.getLikeCnt() + 1);
            Toast.makeText(mContext, "点赞成功!", Toast.LENGTH_SHORT).show();
        } else {
            comment.setLikeCnt(comment.getLikeCnt() - 1);
            Toast.makeText(mContext, "取消成功!", Toast.LENGTH_SHORT).show();
        }
        // Passing a payload routes the update to the payload overload of onBindViewHolder, which
        // redraws only the like view instead of rebinding the whole row.
        notifyItemChanged(mLikePos, "payload");
    }

    public class ParentViewHolder extends RecyclerView.ViewHolder {

        TextView name;
        TextView time;
        TextView likeCount;
        TextView content;
        TextView auth;
        SimpleDraweeView icon;
        View topLine;

        public ParentViewHolder(View itemView) {
            super(itemView);
            this.name = itemView.findViewById(R.id.item_name);
            this.time = itemView.findViewById(R.id.item_time);
            this.likeCount = itemView.findViewById(R.id.item_good_count);
            this.content = itemView.findViewById(R.id.item_content);
            this.icon = itemView.findViewById(R.id.item_icon);
            this.topLine = itemView.findViewById(R.id.item_top_line);
            this.auth = itemView.findViewById(R.id.item_auth);
        }

        public void bind(int position) {
            EssayCommentVo.Comment comment = mList.get(position);
            boolean isAuth = comment.getIsAuth() == 1;
            auth.setText(mAuthName);
            auth.setVisibility(isAuth ? View.VISIBLE : View.GONE);
            // The name width is capped so that name, author badge and like count fit in 140dp. For
            // example, with dp2px giving 280px for 140dp and 40px for 20dp, a 60px badge and a
            // 20px count leave 280 - (60 + 40) - 20 = 160px. Without the badge, authLen is 0.
            float authLen = isAuth ? getTextWidth(mAuthName) + QMUIDisplayHelper.dp2px(mContext, 20) : 0;
            float countLen = getTextWidth(String.valueOf(comment.getLikeCnt()));
            int maxLen = (int) (QMUIDisplayHelper.dp2px(mContext, 140) - authLen - countLen);
            name.setMaxWidth(maxLen);
            name.setText(comment.getCustName());
            time.setText(comment.getCreateTime());
            // The first row hides its separator line and every later row shows it.
            topLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            setLikeCount(comment);
            content.setText(comment.getCommentText());
            if (!TextUtils.isEmpty(comment.getAvatarUrl())) {
                Uri uri = FrescoUtil.createNetUri(comment.getAvatarUrl());
                icon.setImageURI(uri);
                // Evicting right after setting the URI means the next bind of this avatar fetches
                // it again instead of using a cached copy.
                Fresco.getImagePipeline().evictFromDiskCache(uri);
                Fresco.getImagePipeline().evictFromMemoryCache(uri);
            } else {
                // Without an avatar URL, a local image resource is chosen from the customer id
                // through StringUtils.getLastStr and ApplicationUtils.getResId.
                icon.setImageURI(FrescoUtil.createResUri(ApplicationUtils.getResId(StringUtils.getLastStr(comment.getCustId()))));
            }

            // throttleFirst passes the first tap and ignores further taps for one second, so quick
            // repeats do not send several like callbacks.
            RxView.clicks(likeCount).throttleFirst(1, TimeUnit.SECONDS).subscribe(aVoid -> {
                // The position is recorded before the callback so that a later changeLikeStatus
                // call updates this row.
                mLikePos = position;
                if (mListener != null)
                    mListener.onLikeClick(comment.getCommentId());
            });
            itemView.setOnClickListener(v -> {
                if (mListener != null) {
                    // Tapping your own comment, matched against the id from setCustId, asks to
                    // delete it. Tapping anyone else's starts a reply to that comment and its
                    // author.
                    if (comment.getCustId().equals(mCustId)) {
                        mListener.onCommentDeleteClick(comment.getCommentId());
                    } else {
                        mListener.onCommentClick(String.valueOf(comment.getCommentId()), comment.getCustName());
                    }
                }
            });
        }

        public void setLikeCount(EssayCommentVo.Comment comment) {
            Drawable drawable;
            if (comment.isLikeOrNot()) {
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_good_select);
            } else {
                drawable = mContext.getResources().getDrawable(R.mipmap.icon_good_normal);
            }
            // Drawables given to setCompoundDrawables need explicit bounds, otherwise they draw at
            // zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            likeCount.setCompoundDrawables(drawable, null, null, null);
            likeCount.setText(String.valueOf(comment.getLikeCnt()));
            // Visibility is set here rather than only in bind, so payload refreshes also keep the
            // like count hidden in message mode.
            likeCount.setVisibility(isMessage ? View.GONE : View.VISIBLE);

        }
    }

    public class ChildViewHolder extends RecyclerView.ViewHolder {

        TextView name;
        TextView time;
        TextView content;
        TextView auth;

        public ChildViewHolder(View itemView) {
            super(itemView);
            this.name = itemView.findViewById(R.id.item_name);
            this.time = itemView.findViewById(R.id.item_time);
            this.content = itemView.findViewById(R.id.item_content);
            this.auth = itemView.findViewById(R.id.item_auth);
        }

        public void bind(int position) {
            EssayCommentVo.Comment comment = mList.get(position);
            boolean isAuth = comment.getIsAuth() == 1;
            auth.setText(mAuthName);
            auth.setVisibility(isAuth ? View.VISIBLE : View.GONE);
            time.setText(comment.getCreateTime());
            // The author badge is added after the parent name only when the comment being replied
            // to was written by the author.
            String auth = comment.getIsParentAuth() == 1 ? mAuthName : "";
            // Each part is HTML-encoded before it goes into the play_reply_name format, so
            // characters such as < or & in names or comment text show as text. Markup from the
            // format string itself is still parsed by Html.fromHtml. String.valueOf turns a null
            // part into the text "null".
            content.setText(Html.fromHtml(mContext.getString(R.string.play_reply_name, TextUtils.htmlEncode(String.valueOf(comment.getParentCustName())), TextUtils.htmlEncode(String.valueOf(auth)), TextUtils.htmlEncode(String.valueOf(comment.getCommentText())))));

            float authLen = isAuth ? getTextWidth(mAuthName) + QMUIDisplayHelper.dp2px(mContext, 20) : 0;
            // Replies have no like count, so the name may use 145dp minus the badge width and its
            // 20dp margin.
            int maxLen = (int) (QMUIDisplayHelper.dp2px(mContext, 145) - authLen);
            name.setMaxWidth(maxLen);
            name.setText(comment.getCustName());
            itemView.setOnClickListener(v -> {
                if (mListener != null) {
                    if (comment.getCustId().equals(mCustId)) {
                        mListener.onCommentDeleteClick(comment.getCommentId());
                    } else {
                        mListener.onCommentClick(String.valueOf(comment.getCommentId()), comment.getCustName());
                    }
                }
            });
        }
    }

    /**
     * Callbacks for the three tap actions; commentId is passed as an int for like and delete, but
     * as a String for replies.
     */
    public interface OnCommentListener {
        void onLikeClick(int commentId);

        void onCommentDeleteClick(int commentId);

        void onCommentClick(String commentId, String custName);
    }
}
