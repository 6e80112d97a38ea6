/*
 * Robolectric tests of the push-notification path and the handlers of the notification list
 * screen. The first test feeds a data-only message to the messaging service, then checks the
 * stored database row and the single notification it posts, including the tap intent and the
 * custom view's texts. The second test calls the fragment's response, click and complaint handlers
 * directly on a bare host activity and reads the visible results: list or placeholder visibility,
 * toast texts and whether the complaint dialog is showing. Two pieces of state outlive a test: the
 * database instance and the progress dialog held by CommonUtil, so each test resets its own first.
 */
package com.belvelix.cricroyal;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.belvelix.cricroyal.database.AutoWipesDatabase;
import com.belvelix.cricroyal.database.NotificationList;
import com.belvelix.cricroyal.fcm.MyFirebaseMessagingService;
import com.belvelix.cricroyal.fcm.NotificationFragment;
import com.belvelix.cricroyal.fcm.model.NotificationModelFCM;
import com.belvelix.cricroyal.modules.base.models.CommonResponseModel;
import com.belvelix.cricroyal.modules.home.activity.HomeActivity;
import com.belvelix.cricroyal.utilities.CommonUtil;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import retrofit2.Response;

/**
 * The static block below must run before the runner loads any app class, which is why it sits in
 * the test class itself.
 */
@RunWith(RobolectricTestRunner.class)
public class PushAndNotificationsTest {
  static {
    StubApi.start(); // before any app class reads the API's address
  }


  @Test
  public void pushMessageStoresRowAndPostsNotificationOpeningHome() {
    Context app = RuntimeEnvironment.getApplication();
    MyFirebaseMessagingService service =
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    // The test reads the database through the service, so it checks the same instance that
    // onMessageReceived writes to.
    AutoWipesDatabase db = service.getAutoWipesDatabase();
    db.notificationListDao().deleteAll(); // the instance is shared with other tests
    // The message carries only data keys and no notification payload, so onMessageReceived builds
    // the notification itself from the title and body keys.
    service.onMessageReceived(new RemoteMessage.Builder("to@x").addData("date", "2024-05-01")
        .addData("time", "10:15").addData("wiper_name", "Ravi")
        .addData("title", "Wicket!").addData("body", "Harry Colewood out for 21").build());

    // The database file name is checked so the rows are known to come from the app's own Room
    // file.
    assertEquals("AutoWipes.db", db.getOpenHelper().getDatabaseName());
    List<NotificationList> rows = db.notificationListDao().getAll();
    assertEquals(1, rows.size());
    assertEquals("2024-05-01", rows.get(0).getDate());
    assertEquals("10:15", rows.get(0).getTime());
    assertEquals("Ravi", rows.get(0).getWiper_name());

    NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    // The shadow lists every notification posted through this manager; exactly one is expected
    // from one message.
    List<Notification> posted = shadowOf(nm).getAllNotifications();
    assertEquals(1, posted.size());
    Notification n = posted.get(0);
    assertEquals("channel_id01", n.getChannelId());
    assertNotNull(nm.getNotificationChannel("channel_id01"));
    // The saved intent is the one wrapped in the PendingIntent that a tap would fire.
    Intent open = shadowOf(n.contentIntent).getSavedIntent();
    assertEquals(HomeActivity.class.getName(), open.getComponent().getClassName());
    // assertEquals on the whole flag set means no other flag may be added to the tap intent.
    assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, open.getFlags());
    // The RemoteViews are inflated into a throwaway FrameLayout so the title and description views
    // can be read like ordinary TextViews.
    View shown = n.contentView.apply(app, new FrameLayout(app));
    assertEquals("Wicket!", ((TextView) shown.findViewById(R.id.tvTitle)).getText().toString());
    assertEquals("Harry Colewood out for 21",
        ((TextView) shown.findViewById(R.id.tvDescription)).getText().toString());
  }

  @Test
  public void notificationFragmentHandlers() {
    // A plain AppCompatActivity is enough as host: the fragment is added to the content root and
    // committed at once with commitNow, so its view exists on the next line.
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    NotificationFragment fragment = new NotificationFragment();
    activity.getSupportFragmentManager().beginTransaction()
        .add(android.R.id.content, fragment).commitNow();
    View root = fragment.requireView();
    View list = root.findViewById(R.id.rvNotification);
    View empty = root.findViewById(R.id.tvNoNotification);
    String wrong = activity.getString(R.string.something_wrong);
    CommonUtil.Companion.setProgressDialog(null); // drop one left by another test
    CommonUtil.Companion.showProgress(activity); // each handler hides it first

    // An array holding one empty object still counts as one item, which is enough to show the list
    // and hide the empty-state text.
    fragment.onResponse(notifications("{\"isSuccess\":true,\"notification_data\":[{}]}"));
    assertEquals(View.VISIBLE, list.getVisibility());
    assertEquals(View.GONE, empty.getVisibility());
    fragment.onResponse(notifications("{\"isSuccess\":true,\"notification_data\":[]}"));
    assertEquals(View.GONE, list.getVisibility());
    assertEquals(View.VISIBLE, empty.getVisibility());
    // A body whose isSuccess is false leads to the generic "something wrong" toast, not to either
    // list state.
    fragment.onResponse(notifications("{\"isSuccess\":false}"));
    assertEquals(wrong, toastText());
    // The reset clears the latest toast, so the next check can only pass if the null-body case
    // shows a toast of its own.
    ShadowToast.reset();
    fragment.onResponse(notifications(null));
    assertEquals(wrong, toastText());

    // A default notification model is enough to open the complaint dialog; none of its fields are
    // set.
    fragment.onNotificationClicked(new NotificationModelFCM.Notification());
    AlertDialog dialog = fragment.getComplaintDialog();
    assertTrue(dialog.isShowing());
    assertNotNull(dialog.findViewById(R.id.etPhone));
    // Both complaint responses are HTTP successes, so only the body's isSuccess decides whether
    // the dialog closes.
    fragment.onComplaintResponse(Response.success(complaint("{\"isSuccess\":false}")));
    assertTrue(dialog.isShowing()); // an unsuccessful body leaves it open
    fragment.onComplaintResponse(
        Response.success(complaint("{\"isSuccess\":true,\"message\":\"Complaint sent\"}")));
    assertFalse(dialog.isShowing());
    assertEquals("Complaint sent", toastText());

    fragment.onNotificationClicked(new NotificationModelFCM.Notification());
    dialog = fragment.getComplaintDialog();
    assertTrue(dialog.isShowing());
    // The failure handler closes the dialog and shows the generic error toast, the same text used
    // for a null list body.
    fragment.onComplaintFailure();
    assertFalse(dialog.isShowing());
    assertEquals(wrong, toastText());
  }

  /**
   * A null JSON gives a successful Response whose body is null, which is the case checked at the
   * fourth onResponse call.
   */
  private static Response<NotificationModelFCM> notifications(String json) {
    return Response.success(json == null ? null : new Gson().fromJson(json, NotificationModelFCM.class));
  }

  private static String toastText() {
    // Toasts use the app's custom layout, so the text is read from its toasts_text view instead of
    // the toast's default message.
    TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.toasts_text);
    return text.getText().toString();
  }

  private static CommonResponseModel complaint(String json) {
    return new Gson().fromJson(json, CommonResponseModel.class);
  }
}
