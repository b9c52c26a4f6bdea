/*
 * Drives MainActivity under Robolectric and checks what the screen shows: the first page, paging
 * through all checklists, row toggling and colours, Reset, an undefined checklist number and the
 * optional detail line. Helpers find the page actually on screen by matching a child's left edge
 * to the pager's scroll position, then reach its ListView, rows and colours. Because element
 * states persist between tests, each test reads the current state first and asserts relative to
 * it, or taps only the rows that need it.
 */
package com.example.sebastien.checklistc172rg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;

/**
 * This class tests the application as it starts, through MainActivity. ChecklistManager's elements keep their
 * state from one test to the next, so no test counts on a fresh state.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Expected row backgrounds for a checked and an unchecked element, compared with the
     * ColorDrawable colour of a drawn row.
     */
    private static final int GREEN = 0xff2fcc71;
    private static final int RED = 0xffff0000;

    private ActivityController<MainActivity> controller;

    /**
     * This method starts the application.
     */
    @Before
    public void start() {
        // setup takes the activity through create, start and resume and makes it visible, so the
        // pager has built its first pages before each test.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
    }

    /**
     * This method returns the pager of the running activity.
     * @return The pager.
     */
    private ViewPager pager() {
        return controller.get().findViewById(R.id.pager);
    }

    /**
     * This method returns the page on screen: the one whose left edge stands where the pager has scrolled to.
     * @return The page shown.
     */
    private View shownPage() {
        // Runs pending main-thread work first, so a page change made just before has been laid out
        // and scrolled.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = pager();
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The pager keeps several pages as children side by side, and only the shown one
            // starts where the pager has scrolled; for example, page 0 starts at left 0 while
            // scrollX is 0.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page on screen");
    }

    /**
     * This method returns the title shown on a page.
     * @param page The page.
     * @return The title.
     */
    private static String title(View page) {
        return ((TextView) page.findViewById(R.id.listTitle)).getText().toString();
    }

    /**
     * This method returns the list of the page on screen.
     * @return The list.
     */
    private ListView shownList() {
        return shownPage().findViewById(R.id.listView);
    }

    /**
     * This method taps a row of the list on screen.
     * @param position The position of the row.
     */
    private void tap(int position) {
        ListView list = shownList();
        // The position doubles as the row id. getChildAt indexes drawn rows, which match list
        // positions only while the list is scrolled to its top.
        list.performItemClick(list.getChildAt(position), position, position);
    }

    /**
     * This method returns the colour of a row of the list on screen, as drawn.
     * @param position The position of the row.
     * @return The background colour of the row.
     */
    private int rowColor(int position) {
        // The cast holds because the adapter sets the row colour with setBackgroundColor.
        return ((ColorDrawable) shownList().getChildAt(position).getBackground()).getColor();
    }

    /**
     * This method checks that the application opens on checklist 1 and draws its 8 rows.
     */
    @Test
    public void opensOnTheFirstChecklistWithItsEightRows() {
        View page = shownPage();
        assertEquals("Before Starting Engine", title(page));
        ListView list = page.findViewById(R.id.listView);
        assertEquals(8, list.getCount());
        assertEquals("Preflight Inspection",
                ((TextView) list.getChildAt(0).findViewById(R.id.elementTitle)).getText().toString());
        assertEquals("COMPLETE",
                ((TextView) list.getChildAt(0).findViewById(R.id.elementContent)).getText().toString());
    }

    /**
     * This method checks that the pages run from checklist 1 to checklist 11 and no further.
     */
    @Test
    public void swipingGoesThroughTheElevenChecklistsInOrder() {
        assertEquals(11, pager().getAdapter().getCount());
        pager().setCurrentItem(1, false);
        assertEquals("Starting Engine", title(shownPage()));
        pager().setCurrentItem(10, false);
        assertEquals("Securing Airplane", title(shownPage()));
        // A page past the last is clamped to index 10, the eleventh checklist.
        pager().setCurrentItem(11, false);
        assertEquals(10, pager().getCurrentItem());
    }

    /**
     * This method checks that a tap checks a row (green), that the check stays when the user swipes
     * away and back and across a rotation, and that a second tap unchecks it (red).
     */
    @Test
    public void aTapTogglesARowAndItsColourAndTheCheckStaysAcrossSwipesAndRotation() {
        Element element = (Element) shownList().getItemAtPosition(2);
        // The state left by earlier tests is read first, so the test holds whichever way the row
        // starts.
        boolean wasChecked = element.isCheck();

        tap(2);
        assertEquals(!wasChecked, element.isCheck());
        assertEquals(wasChecked ? RED : GREEN, rowColor(2));

        pager().setCurrentItem(5, false);
        shownPage(); // lays out the far page, so the first one's view is let go
        pager().setCurrentItem(0, false);
        assertEquals(wasChecked ? RED : GREEN, rowColor(2));
        // Rebuilds the activity and its fragments. The row keeps its colour because the check
        // lives in the element, not in the view.
        controller.recreate();
        assertEquals(wasChecked ? RED : GREEN, rowColor(2));

        tap(2);
        assertEquals(wasChecked, element.isCheck());
        assertEquals(wasChecked ? GREEN : RED, rowColor(2));
    }

    /**
     * This method checks that Reset unchecks every row of the checklist shown and leaves the others alone.
     */
    @Test
    public void resetClearsOnlyTheChecklistShown() {
        Element first = (Element) shownList().getItemAtPosition(0);
        // Taps only unchecked rows, so every touched row ends checked whatever state earlier tests
        // left.
        if (!first.isCheck()) {
            tap(0);
        }
        pager().setCurrentItem(1, false);
        for (int position : Arrays.asList(0, 3)) {
            if (!((Element) shownList().getItemAtPosition(position)).isCheck()) {
                tap(position);
            }
        }

        RoboMenu menu = new RoboMenu(controller.get());
        assertTrue(controller.get().onCreateOptionsMenu(menu));
        MenuItem reset = menu.findItem(R.id.reset);
        assertEquals("Reset", reset.getTitle().toString());
        // Page 1 is in front, so Reset acts on checklist 2.
        assertTrue(controller.get().onOptionsItemSelected(reset));

        ListView list = shownList();
        for (int position = 0; position < list.getChildCount(); position++) {
            assertFalse(((Element) list.getItemAtPosition(position)).isCheck());
            assertEquals(RED, rowColor(position));
        }
        // The element of checklist 1, checked above, is still checked after Reset.
        assertTrue(first.isCheck());
    }

    /**
     * This method checks that a ListFragment given an undefined checklist number shows the error title.
     */
    @Test
    public void aChecklistNumberOutsideOneToElevenShowsTheErrorTitle() {
        ListFragment fragment = new ListFragment();
        Bundle args = new Bundle();
        // 12 is one past the last checklist.
        args.putInt("numeroListe", 12);
        fragment.setArguments(args);
        // The fragment is added outside the pager, straight into the activity's content, and the
        // pending transaction is run at once so that its view exists for the assertion.
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        controller.get().getSupportFragmentManager().executePendingTransactions();
        assertEquals("Error : Checklist 12 undefined", title(fragment.getView()));
    }

    /**
     * This method checks that a row shows an element's complementary detail only where one is set.
     */
    @Test
    public void aRowShowsTheComplementaryDetailOnlyWhereOneIsSet() {
        // A hand-built list of two elements, one made with a detail and one without, tests the
        // adapter apart from ChecklistManager.
        ElementAdapter adapter = new ElementAdapter(controller.get(), Arrays.asList(
                new Element("Fuel", "BOTH", "Check both tanks"), new Element("Brakes", "SET")));
        // With no convertView a fresh row is inflated, and a null parent is accepted because the
        // row is not attached.
        TextView detail = adapter.getView(0, null, null).findViewById(R.id.elementDetail);
        assertEquals("Check both tanks", detail.getText().toString());
        assertEquals(View.VISIBLE, detail.getVisibility());
        assertEquals(View.GONE, adapter.getView(1, null, null).findViewById(R.id.elementDetail).getVisibility());
    }
}
