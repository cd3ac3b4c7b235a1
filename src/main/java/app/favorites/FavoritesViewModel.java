/*
 * Exposes two live queries over the wallpapers table: every row with favorite=1, and the count of
 * those rows. Both are built once in the constructor from the WallpaperDatabase instance, and each
 * is given the table name wallpapers. FavoritesFragment observes the list for the grid and the
 * count for its empty screen.
 */
package app.favorites;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.evnetor.live.wallpapers.data.WallpaperListQuery;
import com.evnetor.live.wallpapers.data.FirstIntegerQuery;
import com.evnetor.live.wallpapers.data.WallpaperDao;
import com.evnetor.live.wallpapers.data.WallpaperDaoImpl;
import com.evnetor.live.wallpapers.data.WallpaperEntity;
import com.evnetor.live.wallpapers.db.WallpaperDatabase;

import i.u.i_2;

import java.util.List;

import m.q.b.e_2;

public final class FavoritesViewModel extends i.q.a {

    public LiveData<Integer> favoriteCount;
    public LiveData<List<WallpaperEntity>> favorites;

    public FavoritesViewModel(Application application) {
        super(application);
        if (application == null) {
            e_2.f("application");
            throw null;
        }
        WallpaperDatabase.Companion companion = WallpaperDatabase.Companion;
        WallpaperDao dao = companion.getInstance(c).getWallpaperDao();

        // The cast needs the DAO to be WallpaperDaoImpl, whose database field supplies the query
        // builder; any other DAO type throws ClassCastException here.
        WallpaperDaoImpl daoImpl = (WallpaperDaoImpl)dao;
        i_2 favoritesQuery = i_2.d("SELECT * FROM wallpapers WHERE favorite=1", 0);
        this.favorites = daoImpl.database.e_4.b(new String[]{"wallpapers"}, false, new WallpaperListQuery(daoImpl, favoritesQuery));
        i_2 countQuery = i_2.d("SELECT COUNT(*) FROM wallpapers WHERE favorite=1", 0);
        // The count uses the same filter as the list above, so the empty screen and the grid agree
        // on what counts as a favorite.
        this.favoriteCount = daoImpl.database.e_4.b(new String[]{"wallpapers"}, false, new FirstIntegerQuery(daoImpl, countQuery));
    }
}
