/*
 * Drives one run of Screen1 under Robolectric from system properties and prints its state as text.
 * launch sets up the activity, then replays the taps in order. After each tap it idles the main
 * looper, and when the screen has finished, it moves the screen through pause, stop and destroy
 * before printing. print maps each public component's view to its field name and hands that map to
 * printViews, which walks the view tree so that only named components appear, indented by their
 * nesting.
 */
package valvadex.ai_enquiries.DABOFM;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Label;
import java.io.File;
import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.IdentityHashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: does the host's part. Android's part is Robolectric's; the user's taps come from
 * -Dtaps (Name, or DatePicker1=YYYY-MM-DD), RECORD_AUDIO is granted unless -Ddeny=true, every
 * media source is answered here in place of the radio stream server, and a finished screen is
 * destroyed. Prints the screen after the launch and after each tap. Run it with:
 * mvn -q test -Dtest=Screen1Launcher -Dtaps=...
 */
@RunWith(RobolectricTestRunner.class)
public class Screen1Launcher
{
  /**
   * The media provider and the permission must be in place before setup, because the screen is
   * built and resumed inside setup and the first tap can reach the player or recorder.
   */
  @Test
  public void launch() throws Exception
  {
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    // Boolean.getBoolean is true only when the property reads "true" in any case, so an absent or
    // misspelled -Ddeny still grants the permission.
    if (!Boolean.getBoolean("deny"))
    {
      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }
    ActivityController<Screen1> controller = Robolectric.buildActivity(Screen1.class).setup();
    Screen1 screen = controller.get();
    print(screen, "launch");
    // With no -Dtaps, split gives a single empty string, which the check below skips. For example
    // "Bn_Play,DatePicker1=2024-05-17" gives two taps.
    for (String tap : System.getProperty("taps", "").split(","))
    {
      if (tap.isEmpty())
      {
        continue;
      }
      // The limit of 2 keeps everything after the first "=" as the date. A plain name gives one
      // element, and a name that is not a public field throws NoSuchFieldException, which ends the
      // run.
      String[] nameAndDate = tap.split("=", 2);
      ((AndroidViewComponent) Screen1.class.getField(nameAndDate[0]).get(screen)).getView().performClick();
      if (nameAndDate.length > 1)
      {
        LocalDate date = LocalDate.parse(nameAndDate[1]);
        // The click on the date picker has just shown its dialog, so the latest dialog is that
        // one; a date given for another component would cast whatever dialog came last.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from 0, so "2024-05-17" becomes updateDate(2024, 4, 17).
        dialog.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
      }
      // Runs work the click or the date button posted, so that print sees its effect.
      shadowOf(Looper.getMainLooper()).idle();
      // The isDestroyed check keeps later taps from driving an already destroyed screen through
      // destroy a second time.
      if (screen.isFinishing() && !screen.isDestroyed())
      {
        // Android destroys a finished screen.
        controller.pause().stop().destroy();
      }
      print(screen, "tap " + tap);
    }
  }

  /**
   * Prints the title, the named component tree, and the state of the player, recorder, web, date
   * picker, any dialog still showing and the latest toast.
   */
  private static void print(Screen1 screen, String step) throws Exception
  {
    System.out.println("== after " + step + " ==");
    System.out.println("title: " + screen.getTitle());
    // Keyed by identity, so each view is matched only to the very object a component returned,
    // never to an equal one.
    IdentityHashMap<View, String> names = new IdentityHashMap<>();
    for (Field field : Screen1.class.getFields())
    {
      if (field.get(screen) instanceof AndroidViewComponent)
      {
        names.put(((AndroidViewComponent) field.get(screen)).getView(), field.getName());
      }
    }
    printViews(screen, names, (ViewGroup) screen.findViewById(android.R.id.content), "  ");
    System.out.println("Player1: source " + screen.Player1.Source() + ", playing " + screen.Player1.IsPlaying());
    // list() gives the names of the files in the app's files directory; if it returns null,
    // Arrays.toString prints "null".
    System.out.println("SoundRecorder1: SavedRecording '" + screen.SoundRecorder1.SavedRecording() + "', recordings "
        + Arrays.toString(screen.getFilesDir().list()));
    System.out.println("Web1: Url " + screen.Web1.Url());
    System.out.println("DatePicker1: " + screen.DatePicker1.Year() + "-" + screen.DatePicker1.Month() + "-" + screen.DatePicker1.Day());
    Dialog dialog = ShadowDialog.getLatestDialog();
    // A dialog from an earlier step that is dismissed by now is not printed again.
    if (dialog instanceof AlertDialog && dialog.isShowing())
    {
      System.out.println("dialog: " + shadowOf((AlertDialog) dialog).getTitle() + ": " + shadowOf((AlertDialog) dialog).getMessage());
    }
    // The latest toast stays the latest for the rest of the run, so once one has shown it is
    // printed after every later step.
    if (ShadowToast.getTextOfLatestToast() != null)
    {
      System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
    }
    System.out.println("finishing: " + screen.isFinishing());
  }

  /**
   * Depth-first over the children of group. A named view is printed with its component's text and
   * image, its text alone for a Label, or else its class name.
   */
  private static void printViews(Screen1 screen, IdentityHashMap<View, String> names, ViewGroup group, String indent) throws Exception
  {
    for (int i = 0; i < group.getChildCount(); i++)
    {
      View view = group.getChildAt(i);
      String name = names.get(view);
      if (name != null)
      {
        Object component = Screen1.class.getField(name).get(screen);
        String shown = component instanceof Button ? "text '" + ((Button) component).Text() + "' image '" + ((Button) component).Image() + "'"
            : component instanceof Label ? "text '" + ((Label) component).Text() + "'" : component.getClass().getSimpleName();
        // Inside a TableRow, the row is the row's index in its table and the column is the child's
        // index in the row; for example, the second child of the first row prints " row 0 column
        // 1".
        String cell = group instanceof TableRow ? " row " + ((ViewGroup) group.getParent()).indexOfChild(group) + " column " + i : "";
        System.out.println(indent + name + ": " + shown + cell);
      }
      if (view instanceof ViewGroup)
      {
        // Unnamed wrapper groups are entered without extra indent, so the indent follows component
        // nesting only.
        printViews(screen, names, (ViewGroup) view, name != null ? indent + "  " : indent);
      }
    }
  }
}
