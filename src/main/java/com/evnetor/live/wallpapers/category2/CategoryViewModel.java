/*
 * View model that exposes the wallpapers of one category as observable data. Its nested Factory
 * carries the application and the category id, so the provider can build the view model with
 * constructor arguments. The constructor gets the DAO from the WallpaperDatabase instance and
 * binds the category to a one-parameter query. It then wraps that query in a WallpaperListQuery
 * registered against the wallpapers table.
 */
package com.evnetor.live.wallpapers.category2;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.evnetor.live.wallpapers.data.WallpaperDaoImpl;
import com.evnetor.live.wallpapers.data.WallpaperEntity;
import com.evnetor.live.wallpapers.data.WallpaperListQuery;
import com.evnetor.live.wallpapers.db.WallpaperDatabase;

import i.q.a0;
import i.q.b0;
import i.u.i_2;

import java.util.List;

import m.q.b.e_2;

public final class CategoryViewModel extends i.q.a {
    public LiveData<List<WallpaperEntity>> wallpapers;

    public static final class Factory extends b0.d {
        public final Application application;
        public final int category;

        public Factory(Application application, int category) {
            this.application = application;
            this.category = category;
        }

        @Override // i.q.b0.d
        public <T extends a0> T a(Class<T> cls) {
            // cls is ignored: any requested class gets a CategoryViewModel, so this factory only
            // fits requests for that class.
            return (T) new CategoryViewModel(this.application, this.category);
        }
    }

    public CategoryViewModel(Application application, int category) {
        super(application);
        // A null application falls to the e_2.f call and a throw, so construction never finishes
        // without one.
        if (application != null) {
            WallpaperDatabase.Companion companion = WallpaperDatabase.Companion;
            Application application2 = this.c;
            e_2.b(application2, "getApplication()");
            WallpaperDaoImpl wallpaperDaoImpl = (WallpaperDaoImpl) companion.getInstance(application2).getWallpaperDao();
            if (wallpaperDaoImpl != null) {
                i_2 query = i_2.d("SELECT * FROM wallpapers WHERE category = ?", 1);
                // The category is bound to placeholder 1; for category 3, only rows stored with
                // category 3 are selected.
                query.e(1, category);
                // The query is tied to the wallpapers table, and each run maps rows through
                // WallpaperListQuery.
                this.wallpapers = wallpaperDaoImpl.database.e_4.b(new String[]{"wallpapers"}, false, new WallpaperListQuery(wallpaperDaoImpl, query));
                return;
            }
            throw null;
        }
        e_2.f("application");
        throw null;
    }
}
