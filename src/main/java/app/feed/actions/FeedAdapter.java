package app.feed.actions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evnetor.live.wallpapers.R;
import com.evnetor.live.wallpapers.data.WallpaperEntity;

import app.walls.config.RemoteConfigManager;

import i.t.d.w;

/**
 * The wallpaper feed (all photos, favorites, one category): view type 0 is a wallpaper thumbnail,
 * view type 1 the go-premium card that lt1.feedWithPremiumCards puts between the wallpapers; the
 * card spans both columns of the grid.
 */
public final class FeedAdapter extends w<WallpaperEntity, FeedAdapter.BaseHolder> {

    public static final int VIEW_TYPE_WALLPAPER = 0;
    public static final int VIEW_TYPE_PREMIUM = 1;

    /**
     * A go-premium card is a list entry whose id starts with this; no wallpaper id does.
     */
    public static final String PREMIUM_CARD_ID = "go_premium_card#";

    public final Context context;
    /**
     * The host that opens previews and the purchase screen; taps only log while it is null.
     */
    public final FeedActions actions;

    public FeedAdapter(Context context, FeedActions actions) {
        super(new WallpaperDiffCallback());
        this.context = context;
        this.actions = actions;
    }

    /**
     * The index-th go-premium card of a feed; each card gets its own id.
     */
    public static WallpaperEntity premiumCard(int index) {
        return new WallpaperEntity(PREMIUM_CARD_ID + index, 0, true, false, false, VIEW_TYPE_PREMIUM, "");
    }

    public static boolean isPremiumCard(WallpaperEntity item) {
        return item != null && item.id.startsWith(PREMIUM_CARD_ID);
    }

    @Override
    public int getItemViewType(int position) {
        return isPremiumCard(getItem(position)) ? VIEW_TYPE_PREMIUM : VIEW_TYPE_WALLPAPER;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_PREMIUM) {
            return new PremiumHolder(this, inflater.inflate(R.layout.item_go_premium, parent, false));
        }
        return new ImageHolder(inflater.inflate(R.layout.item_wallpaper, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        if (holder instanceof ImageHolder) {
            WallpaperEntity wallpaper = getItem(position);
            AppCompatImageView imageView = ((ImageHolder) holder).imageView;
            // The preview screen gives its image the wallpaper id as transition name, so the
            // shared-element animation pairs the two.
            imageView.setTransitionName(wallpaper.id);
            String url = RemoteConfigManager.Companion.getInstance(context).getImageUrl(wallpaper.id);
            Glide.with(context).load(url).centerCrop().into(imageView);
            holder.itemView.setOnClickListener(new FeedItemClickListener(wallpaper, this, holder));
        }
    }

    public abstract static class BaseHolder extends RecyclerView.ViewHolder {
        public BaseHolder(View itemView) {
            super(itemView);
        }
    }

    public static final class ImageHolder extends BaseHolder {
        public final AppCompatImageView imageView;

        public ImageHolder(View itemView) {
            super(itemView);
            this.imageView = (AppCompatImageView) itemView.findViewById(R.id.wallpaperImage);
        }
    }

    public static final class PremiumHolder extends BaseHolder {
        public final FeedAdapter adapter;

        public PremiumHolder(FeedAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            itemView.setOnClickListener(new PremiumClickListener(this));
        }
    }
}
