/*
 * Boots MainActivity under Robolectric and prints the shown checklist's title, then one line per
 * element with "[x]" or "[ ]", its title and its content. It asserts nothing.
 */
package com.example.sebastien.checklistc172rg;

import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * This class starts the application under Robolectric, the Android host here, and prints what the screen shows.
 * The README's start command runs it; its name matches none of the test patterns, so the tests leave it out.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /**
     * This method starts MainActivity and prints the checklist shown, with each row's check state, title and content.
     */
    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The activity-wide lookup returns the first listTitle in the view tree among the pages
        // the pager has built.
        System.out.println(((TextView) activity.findViewById(R.id.listTitle)).getText());
        ListView listView = activity.findViewById(R.id.listView);
        // getCount counts every element in the adapter, not only the drawn rows, so the whole
        // checklist prints.
        for (int i = 0; i < listView.getCount(); i++) {
            Element element = (Element) listView.getItemAtPosition(i);
            System.out.println((element.isCheck() ? "[x] " : "[ ] ") + element.getTitle() + " : " + element.getContent());
        }
    }
}
