/*
 * Widget provider whose button opens the Xjump activity as a main launcher entry. Every widget
 * instance receives the same views, built once per update.
 */
package doodle.Xjump;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

public class LuncherWidget extends AppWidgetProvider {

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {
		final int len = appWidgetIds.length;
		// getLaunchPendingIntent does not use the id passed here, so one RemoteViews serves all
		// ids.
		RemoteViews views = buildUpdate(context, -1);
		for (int i = 0; i < len; ++i) {
			final int appWidgetId = appWidgetIds[i];
			appWidgetManager.updateAppWidget(appWidgetId, views);

		}
	}

	static RemoteViews buildUpdate(Context context, int appWidgetId) {
		RemoteViews views = new RemoteViews(context.getPackageName(),
				R.layout.widget);

		views.setOnClickPendingIntent(R.id.btn, getLaunchPendingIntent(context,
				appWidgetId));

		return views;
	}

	private static PendingIntent getLaunchPendingIntent(Context context,
			int appWidgetId) {
		Intent launchIntent = new Intent();
		launchIntent.setClass(context, Xjump.class);
		launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
		launchIntent.setAction(Intent.ACTION_MAIN);
		// Request code 0 is shared, so every widget ends up with the same pending intent.
		return PendingIntent.getActivity(context, 0, launchIntent,
				Intent.FLAG_ACTIVITY_NEW_TASK);
	}
}
