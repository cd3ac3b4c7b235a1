package category.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.evnetor.live.wallpapers.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * One wallpaper category: categoryId is the value of the category column in walls.db, imageId and
 * textId the drawable and string the categories page and CategoryActivity show for it.
 */
public final class Category implements Parcelable {

    public static final int NATURE = 1;
    public static final int ABSTRACT = 2;
    public static final int ANIMALS = 3;
    public static final int CITY = 4;

    /**
     * The categories of walls.db, in the order the categories page shows them.
     */
    public static final List<Category> ALL = Collections.unmodifiableList(Arrays.asList(
            new Category(NATURE, R.drawable.ic_category_nature, R.string.category_nature),
            new Category(ABSTRACT, R.drawable.ic_category_abstract, R.string.category_abstract),
            new Category(ANIMALS, R.drawable.ic_category_animals, R.string.category_animals),
            new Category(CITY, R.drawable.ic_category_city, R.string.category_city)));

    public final int categoryId;
    public final int imageId;
    public final int textId;

    public Category(int categoryId, int imageId, int textId) {
        this.categoryId = categoryId;
        this.imageId = imageId;
        this.textId = textId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(categoryId);
        parcel.writeInt(imageId);
        parcel.writeInt(textId);
    }

    public static final Parcelable.Creator<Category> CREATOR = new Parcelable.Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in.readInt(), in.readInt(), in.readInt());
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };
}
