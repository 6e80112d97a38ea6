/*
 * Robolectric tests of shared helpers: CommonUtil's toasts, shared progress dialog, field checks,
 * ball count and field errors, the runtime permission helper, drawable resizing, the banner
 * parallax transform and the Glide-backed image extensions. JUnit builds a new instance per test,
 * so each test gets its own host activity from the field initializer. Glide and the progress
 * dialog are static, so Glide is torn down after every test and the dialog is cleared before use.
 */
package com.belvelix.cricroyal;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.belvelix.cricroyal.edittext.textfield.CustomTextInputLayout;
import com.belvelix.cricroyal.modules.base.progress.CustomProgressDialog;
import com.belvelix.cricroyal.utilities.CommonUtil;
import com.bumptech.glide.Glide;
import com.skydoves.powerspinner.DrawableExtensionKt;
import com.skydoves.powerspinner.SpinnerSizeSpec;
import com.telsalor.harbour.driver.utilities.RPResultListener;
import com.telsalor.harbour.driver.utilities.RuntimePermissionUtil;
import com.welvavia.utilities.ImageViewExtensionKt;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import unnamed.TransformKt;

/**
 * Native graphics mode makes getPixel return real drawn colours, which the resize and Glide tests
 * depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UtilitiesTest {
  static {
    StubApi.start(); // before any app class reads the API's address
  }

  private final AppCompatActivity activity =
      Robolectric.buildActivity(AppCompatActivity.class).setup().get();
  private final CommonUtil.Companion util = CommonUtil.Companion;

  @After
  public void tearDown() {
    Glide.tearDown();
  }

  @Test
  public void toastsAreRedForErrorsAndGreenOtherwise() {
    // An error toast has white text on a red-tinted background; a normal one has black text on
    // green.
    util.showShortToast(activity, "Bad", true);
    assertToast("Bad", Color.WHITE, R.color.red);
    util.showShortToast(activity, "Good", false);
    assertToast("Good", Color.BLACK, R.color.green);
  }

  @Test
  public void progressDialogAndFailure() {
    util.setProgressDialog(null); // drop one left by another test
    util.showProgress(activity);
    CustomProgressDialog first = util.getProgressDialog();
    assertTrue(first.isShowing());
    util.showProgress(activity); // replaces the earlier one
    assertFalse(first.isShowing());
    assertTrue(util.getProgressDialog().isShowing());
    util.hideProgress();
    assertFalse(util.getProgressDialog().isShowing());

    util.showProgress(activity);
    // setFailure hides the showing dialog and shows the generic error toast in error colours.
    util.setFailure(activity);
    assertFalse(util.getProgressDialog().isShowing());
    assertToast(activity.getString(R.string.something_wrong), Color.WHITE, R.color.red);
  }

  @Test
  public void fieldChecksBallsAndError() {
    EditText field = new EditText(activity);
    // The surrounding spaces are accepted, so the address is trimmed before the check.
    assertTrue(util.checkValidEmail(text(field, " asha.k@mail.co.in ")));
    assertFalse(util.checkValidEmail(text(field, "asha@mail")));
    // Whitespace-only text counts as empty.
    assertTrue(util.checkEmptyString(text(field, "   ")));
    assertFalse(util.checkEmptyString(text(field, "x")));
    // The check returns true for a short password: " 12345 " trims to five characters, while
    // "123456" with six gives false.
    assertTrue(util.checkPasswordLength(text(field, " 12345 ")));
    assertFalse(util.checkPasswordLength(text(field, "123456")));
    // Likewise the phone check is true for nine digits and false for ten.
    assertTrue(util.checkPhoneNumberLength(text(field, "987654321")));
    assertFalse(util.checkPhoneNumberLength(text(field, "9876543210")));

    // The expected 22 matches 20 overs of six balls (120) less 16 overs and 2 balls (98).
    assertEquals(22, util.ballremain("16.2", 20.0));

    CustomTextInputLayout layout = new CustomTextInputLayout(activity);
    util.setError(layout, "Required");
    assertEquals("Required", layout.getError().toString());
  }

  @Test
  public void runtimePermissionUtil() {
    RuntimePermissionUtil perms = RuntimePermissionUtil.INSTANCE;
    int[] counts = new int[2];
    // The listener only counts its calls: index 0 for grants, index 1 for denials.
    RPResultListener listener = new RPResultListener() {
      @Override public void onPermissionGranted() { counts[0]++; }
      @Override public void onPermissionDenied() { counts[1]++; }
    };
    // One callback fires per result entry, giving two grants and one denial; the empty array adds
    // none, so the totals stay 2 and 1.
    perms.onRequestPermissionsResult(new int[] {PackageManager.PERMISSION_GRANTED,
        PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED}, listener);
    perms.onRequestPermissionsResult(new int[0], listener);
    assertArrayEquals(new int[] {2, 1}, counts);

    ShadowActivity shadow = shadowOf(activity);
    perms.requestPermission(activity, new String[] {Manifest.permission.CAMERA}, 7);
    assertEquals(7, shadow.getLastRequestedPermission().requestCode);
    // The single-permission overload wraps its argument in a one-element array for the request.
    perms.requestPermission(activity, Manifest.permission.READ_CONTACTS, 8);
    assertEquals(8, shadow.getLastRequestedPermission().requestCode);
    assertArrayEquals(new String[] {Manifest.permission.READ_CONTACTS},
        shadow.getLastRequestedPermission().requestedPermissions);
    assertThrows(NullPointerException.class,
        () -> perms.requestPermission(null, Manifest.permission.CAMERA, 9));

    // Robolectric grants nothing until the shadow application is told to, so the check flips from
    // false to true.
    assertFalse(perms.checkPermissonGranted(activity, Manifest.permission.CAMERA));
    shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    assertTrue(perms.checkPermissonGranted(activity, Manifest.permission.CAMERA));
  }

  @Test
  public void drawableResizeAndParallax() {
    ColorDrawable red = new ColorDrawable(Color.RED);
    // The colour drawable is rendered into a 20 x 10 bitmap, and the drawable comes back as a
    // BitmapDrawable.
    Drawable resized = DrawableExtensionKt.resize(red, activity, new SpinnerSizeSpec(20, 10));
    Bitmap bitmap = ((BitmapDrawable) resized).getBitmap();
    assertEquals(20, bitmap.getWidth());
    assertEquals(10, bitmap.getHeight());
    // The bottom-right pixel being red shows the colour fills the whole bitmap.
    assertEquals(Color.RED, bitmap.getPixel(19, 9));
    // The source drawable's own bounds are changed to the requested width.
    assertEquals(20, red.getBounds().width());

    View page = LayoutInflater.from(activity).inflate(R.layout.item_home_banner, null);
    // An odd width of 1081 makes the integer halving visible: 1081 / 2 is 540, and position 0.5
    // gives a shift of -270.
    page.layout(0, 0, 1081, 200);
    ImageView image = page.findViewById(R.id.img);
    TransformKt.setParallaxTransformation(page, 0.5f);
    assertEquals(-270f, image.getTranslationX(), 0f); // half of the width, integer division
    page.setAlpha(0.2f);
    // Positions beyond ±1 count as off-screen, and for those the page alpha is set back to 1.
    TransformKt.setParallaxTransformation(page, -2f);
    assertEquals(1f, page.getAlpha(), 0f);
    page.setAlpha(0.2f);
    TransformKt.setParallaxTransformation(page, 2f);
    assertEquals(1f, page.getAlpha(), 0f);
    assertEquals(-270f, image.getTranslationX(), 0f); // off-screen pages keep the shift
  }

  @Test
  public void imageViewExtensionsLoadThroughGlide() throws Exception {
    Glide.tearDown(); // Glide is static: start from this test's context
    FrameLayout parent = new FrameLayout(activity);
    activity.setContentView(parent);
    ImageView fromResource = image(parent);
    // Glide loads off the main thread and posts the result, so the test waits until a drawable is
    // set.
    ImageViewExtensionKt.setDrawableImage(fromResource, R.drawable.ic_logo, false);
    StubApi.await(() -> fromResource.getDrawable() != null);

    // A 40 x 40 solid blue PNG in the cache dir gives a known source image for the plain and round
    // loads.
    File file = new File(activity.getCacheDir(), "square.png");
    Bitmap square = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
    square.eraseColor(Color.BLUE);
    try (FileOutputStream out = new FileOutputStream(file)) {
      square.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    ImageView plain = image(parent);
    ImageView round = image(parent);
    ImageViewExtensionKt.setLocalImage(plain, Uri.fromFile(file), false);
    // The true flag asks for a round image, so Glide's result is circle-cropped.
    ImageViewExtensionKt.setLocalImage(round, Uri.fromFile(file), true);
    StubApi.await(() -> plain.getDrawable() != null && round.getDrawable() != null);
    Bitmap plainBits = ((BitmapDrawable) plain.getDrawable()).getBitmap();
    Bitmap roundBits = ((BitmapDrawable) round.getDrawable()).getBitmap();
    assertEquals(Color.BLUE, plainBits.getPixel(0, 0));
    assertEquals(0, Color.alpha(roundBits.getPixel(0, 0))); // circle crop cuts the corner
    // The centre stays blue, so the crop only removes the corners.
    assertEquals(Color.BLUE, roundBits.getPixel(roundBits.getWidth() / 2, roundBits.getHeight() / 2));
  }

  private static ImageView image(ViewGroup parent) {
    ImageView view = new ImageView(parent.getContext());
    // A fixed 40 x 40 size inside a parent gives Glide a target size to load into.
    parent.addView(view, new ViewGroup.LayoutParams(40, 40));
    return view;
  }

  /**
   * Returns the same field after setting its text so a check can be called inline.
   */
  private static EditText text(EditText field, String value) {
    field.setText(value);
    return field;
  }

  private void assertToast(String text, int textColour, int background) {
    View view = ShadowToast.getLatestToast().getView();
    TextView label = view.findViewById(R.id.toasts_text);
    assertEquals(text, label.getText().toString());
    assertEquals(textColour, label.getCurrentTextColor());
    // PorterDuffColorFilter equality compares colour and mode, so this checks the background is
    // tinted with the given colour in SRC_IN mode.
    assertEquals(new PorterDuffColorFilter(activity.getColor(background), PorterDuff.Mode.SRC_IN),
        view.getBackground().getColorFilter());
  }
}
