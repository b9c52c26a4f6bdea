/*
 * Sets up a ViewPager whose adapter makes one ListFragment per checklist counted by
 * ChecklistManager and passes each its checklist number in the fragment arguments. As pages
 * change, the adapter records the page in front in currentFragment, and the Reset menu item acts
 * on that fragment. Only the shown checklist is cleared, and the element states of other pages are
 * left untouched.
 */
package com.example.sebastien.checklistc172rg;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

/**
 * This activity starts the application. It shows each checklist in its own ListFragment, one page each,
 * and the user swipes from one checklist to the next.
 */
public class MainActivity extends FragmentActivity {

    /**
     * The fragment of the page shown now, the one that Reset clears.
     */
    ListFragment currentFragment = null;

    /**
     * This method creates the pager with one page per checklist.
     * @param savedInstanceState The saved state of the activity in case of reload.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pager);

        ViewPager viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Checklists are numbered from 1, pages from 0.
                Bundle args = new Bundle();
                // The number goes in the arguments, not a constructor, so the framework can
                // rebuild the fragment after recreation. Page 0 gets checklist 1 and page 10 gets
                // checklist 11.
                args.putInt("numeroListe", position + 1);
                ListFragment fragment = new ListFragment();
                fragment.setArguments(args);
                return fragment;
            }

            @Override
            public int getCount() {
                // The page count follows the manager, so the pager cannot scroll past the last
                // checklist.
                return ChecklistManager.getInstance().nbCheckList();
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                super.setPrimaryItem(container, position, object);
                // The pager calls this each time the front page settles, so currentFragment
                // follows the page on screen once the first page is set.
                currentFragment = (ListFragment) object;
            }
        });
    }

    /**
     * This method adds the Reset item to the options menu.
     * @param menu The options menu.
     * @return True so that the menu is shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * This method clears the checklist shown now when the user chooses Reset.
     * @param item The item chosen.
     * @return True if the item was handled here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.reset) {
            currentFragment.resetChecklist();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
