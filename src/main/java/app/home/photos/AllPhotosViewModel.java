package app.home.photos;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.evnetor.live.wallpapers.data.WallpaperDaoImpl;
import com.evnetor.live.wallpapers.data.WallpaperEntity;
import com.evnetor.live.wallpapers.data.WallpaperListQuery;
import com.evnetor.live.wallpapers.db.WallpaperDatabase;

import i.q.a;
import i.u.i_2;

import java.util.List;

/**
 * The view model to provide the wall paper list as live object
 */
public final class AllPhotosViewModel extends a {
    public AllPhotosViewModel(final Application application) {
        super(application);

        WallpaperDatabase.Companion databaseCompanion = WallpaperDatabase.Companion;
        Application app = c;
        // The cast requires the DAO to be a WallpaperDaoImpl, because its database field is used
        // below.
        WallpaperDaoImpl dao = (WallpaperDaoImpl)databaseCompanion.getInstance(app).getWallpaperDao();
        // Every row of the wallpapers table, with no filter or order.
        String sql = "SELECT * FROM wallpapers";

        i_2 query = i_2.d(sql, 0);
        // live data that re-runs the query whenever the wallpapers table changes
        this.wallpapers = dao.database.e_4.b(new String[]{"wallpapers"}, false, new WallpaperListQuery(dao, query));
    }

    public LiveData<List<WallpaperEntity>> wallpapers;
}
