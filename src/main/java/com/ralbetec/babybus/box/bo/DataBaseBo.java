/*
 * onCreate builds and fills the apps table, and the SQLiteOpenHelper calls it only when box.db
 * does not exist. With version 1 and an empty onUpgrade, later changes to apps.txt never reach an
 * existing database. getAppList queries the rows of the current language in id order and maps each
 * row to an AppVo.
 */
package com.ralbetec.babybus.box.bo;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ralbetec.babybus.base.util.LanguageUtil;
import com.ralbetec.babybus.box.sprite.AppVo;
import com.wiyun.engine.nodes.Director;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * The recommended apps, per language, in an SQLite table made from assets/box/apps.txt (one app a
 * line, its fields split by tabs in the order of COLUMNS).
 */
public class DataBaseBo {
	/**
	 * This order fixes both the tab order in apps.txt and the cursor indexes getAppList reads,
	 * with 0 being language.
	 */
	static final String[] COLUMNS = { "language", "app_key", "app_name", "app_short_name", "app_version",
			"app_size", "app_price", "app_url", "app_logo", "app_info" };

	static class Helper extends SQLiteOpenHelper {
		private final Context context;

		Helper(Context context) {
			super(context, "box.db", null, 1);
			this.context = context;
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			StringBuilder sql = new StringBuilder("CREATE TABLE apps (id INTEGER PRIMARY KEY AUTOINCREMENT");
			for (String c : COLUMNS) {
				sql.append(", ").append(c).append(" TEXT");
			}
			db.execSQL(sql.append(")").toString());
			try (BufferedReader in = new BufferedReader(new InputStreamReader(context.getAssets().open("box/apps.txt"),
					"UTF-8"))) {
				String line;
				while ((line = in.readLine()) != null) {
					// The -1 limit keeps trailing empty fields, so a line whose last field is
					// blank still splits into ten parts and passes the length check.
					String[] fields = line.split("\t", -1);
					// Blank lines, lines starting with # and lines without exactly ten fields are
					// skipped silently.
					if (line.trim().isEmpty() || line.startsWith("#") || fields.length != COLUMNS.length) {
						continue;
					}
					ContentValues values = new ContentValues();
					for (int i = 0; i < COLUMNS.length; i++) {
						values.put(COLUMNS[i], fields[i]);
					}
					db.insert("apps", null, values);
				}
			} catch (IOException e) {
				throw new IllegalStateException("no app list in the assets", e);
			}
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
	}

	/** The same language rule as LanguageUtil: "zh", "zht", "ja", "en", ... */
	public static String getLanguage() {
		return LanguageUtil.getLanguage();
	}

	/** The apps of this language, in the list's order. */
	public List<AppVo> getAppList() {
		List<AppVo> list = new ArrayList<AppVo>();
		Helper helper = new Helper(Director.getInstance().getContext());
		try (Cursor c = helper.getReadableDatabase().query("apps", COLUMNS, "language = ?",
				new String[] { getLanguage() }, null, null, "id")) {
			while (c.moveToNext()) {
				AppVo vo = new AppVo();
				// Reading starts at index 1, because index 0 is the language, which is used only
				// in the filter.
				vo.setAppKey(c.getString(1));
				vo.setAppName(c.getString(2));
				vo.setAppShortName(c.getString(3));
				vo.setAppVersion(c.getString(4));
				vo.setAppSize(c.getString(5));
				vo.setAppPrice(c.getString(6));
				vo.setAppUrl(c.getString(7));
				vo.setAppLogo(c.getString(8));
				vo.setAppInfo(c.getString(9));
				list.add(vo);
			}
		} finally {
			// Runs after the cursor is closed and releases the database even when the query
			// throws.
			helper.close();
		}
		return list;
	}
}
