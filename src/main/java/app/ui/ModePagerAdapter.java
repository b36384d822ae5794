/*
 * Supplies the pages of a ViewPager from fragments chosen by a mode string: "tips" yields three
 * pages, every other mode two. The pager calls startUpdate first. instantiateItem, destroyItem and
 * setPrimaryItem then queue adds, removes and lifecycle caps on one shared pending transaction,
 * and finishUpdate commits it synchronously and clears it. Destroyed pages keep their saved
 * instance state by position, so a page recreated later starts from that state. saveState and
 * restoreState carry both the saved states and the live fragment references in a Bundle.
 */
package app.ui;

import app.ui2.CleanFragment;
import app.ui2.CleanFragment2;
import app.ui2.ChannelFragment;
import app.ui2.CleanerFragment;
import app.ui2.SettingsFragment;
import app.ui2.SpeakerTipsFragment;
import app.ui2.SpeakerTipsSecondaryFragment;
import app.ui2.TipsListFragment;
import app.ui2.VolumeFragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * ModePagerAdapter - Manages the paging between different mode fragments
 */
public final class ModePagerAdapter extends PagerAdapter {
    /**
     * Set while finishUpdate commits, so a nested finishUpdate during that commit does not commit
     * again.
     */
    public boolean executingFinishUpdate;
    /**
     * Pending transaction shared by instantiateItem, destroyItem and setPrimaryItem; null when
     * nothing is queued, and reset to null by finishUpdate.
     */
    public FragmentTransaction currentTransaction = null;
    /**
     * Fragment.SavedState per position, null where none was saved; padded with nulls as positions
     * are touched.
     */
    public final ArrayList savedStates = new ArrayList<>();
    /**
     * Live fragment per position, null where the page was destroyed or never created; indexed like
     * savedStates.
     */
    public final ArrayList fragments = new ArrayList<>();
    /**
     * Fragment shown as the primary page; null before setPrimaryItem runs or after that fragment
     * is destroyed.
     */
    public Fragment currentPrimary = null;
    public final FragmentManager fragmentManager;
    public final int behavior;
    public final String mode;

    public ModePagerAdapter(FragmentManager fragmentManager, String mode) {
        this.fragmentManager = fragmentManager;
        // Fixed at 1, so new pages are capped at STARTED through setMaxLifecycle and only the
        // primary page is raised to RESUMED.
        behavior = 1;
        this.mode = mode;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;

        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }

        // Pads with nulls so the set call below does not throw when this position never had a
        // saved state.
        while (savedStates.size() <= position) {
            savedStates.add(null);
        }
        // Only an added fragment has state to save; otherwise the slot is cleared and a recreated
        // page starts fresh.
        savedStates.set(position, fragment.isAdded() ? fragmentManager.saveFragmentInstanceState(fragment) : null);
        // Expects fragments to already hold an entry at this position, as instantiateItem leaves
        // it.
        fragments.set(position, null);

        currentTransaction.remove(fragment);
        // Forgets the primary so setPrimaryItem never changes a fragment that has been removed.
        if (fragment.equals(currentPrimary)) {
            currentPrimary = null;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (currentTransaction != null) {
            // Guards against re-entry while the synchronous commit runs; the transaction is
            // dropped afterwards either way.
            if (!executingFinishUpdate) {
                try {
                    executingFinishUpdate = true;
                    currentTransaction.commitNowAllowingStateLoss();
                } finally {
                    executingFinishUpdate = false;
                }
            }
            currentTransaction = null;
        }
    }

    @Override
    public int getCount() {
        // Must agree with instantiateItem and getPageTitle: positions 0 to 2 in tips mode, 0 to 1
        // otherwise.
        return "tips".equals(mode) ? 3 : 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if ("tips".equals(mode)) {
            switch (position) {
                case 0: return "Speaker";
                case 1: return "Headset";
                case 2: return "Microphone";
            }
        } else {
            switch (position) {
                case 0: return "Auto";
                case 1: return "Manual";
            }
        }
        // Reached for any position outside those ranges, for example position 2 outside tips mode.
        throw new IllegalArgumentException("Invalid position " + position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment;

        // Check if we already have this fragment
        if (fragments.size() > position) {
            // A fragment already made for this position is returned as it is, with nothing queued.
            fragment = (Fragment) fragments.get(position);
            if (fragment != null) {
                return fragment;
            }
        }

        // Start transaction if needed
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }

        // Create fragment based on mode and position
        switch (mode) {
            case "speaker":
                switch (position) {
                    case 0: fragment = new CleanerFragment(); break;
                    case 1: fragment = new VolumeFragment(); break;
                    default: throw new IllegalArgumentException("Invalid position " + position);
                }
                break;
                
            case "earbuds":
                switch (position) {
                    case 0: fragment = new CleanFragment(); break;
                    case 1: fragment = new SettingsFragment(); break;
                    default: throw new IllegalArgumentException("Invalid position " + position);
                }
                break;
                
            case "tips":
                switch (position) {
                    case 0: fragment = new SpeakerTipsSecondaryFragment(); break;
                    case 1: fragment = new SpeakerTipsFragment(); break;
                    case 2: fragment = new TipsListFragment(); break;
                    default: throw new IllegalArgumentException("Invalid position " + position);
                }
                break;
                
            // Any mode other than the three named ones gets this pair of pages.
            default:
                switch (position) {
                    case 0: fragment = new CleanFragment2(); break;
                    case 1: fragment = new ChannelFragment(); break;
                    default: throw new IllegalArgumentException("Invalid position " + position);
                }
                break;
        }

        // Set saved state if available
        if (savedStates.size() > position) {
            // State left by destroyItem or restoreState is applied before the transaction below
            // adds the fragment.
            Fragment.SavedState savedState = (Fragment.SavedState) savedStates.get(position);
            if (savedState != null) {
                fragment.setInitialSavedState(savedState);
            }
        }

        // Configure fragment
        while (fragments.size() <= position) {
            fragments.add(null);
        }
        // The menu stays hidden until setPrimaryItem makes this page primary.
        fragment.setMenuVisibility(false);
        if (behavior == 0) {
            fragment.setUserVisibleHint(false);
        }
        fragments.set(position, fragment);
        // Only queued; the fragment is attached when finishUpdate commits, into the container
        // whose id startUpdate checked.
        currentTransaction.add(container.getId(), fragment);
        if (behavior == 1) {
            currentTransaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
        }

        return fragment;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        // A null state, which saveState returns when it has nothing, leaves both lists untouched.
        if (state != null) {
            Bundle bundle = (Bundle) state;
            bundle.setClassLoader(loader);
            Parcelable[] fss = bundle.getParcelableArray("states");
            savedStates.clear();
            fragments.clear();
            if (fss != null) {
                for (int i = 0; i < fss.length; i++) {
                    savedStates.add((Fragment.SavedState) fss[i]);
                }
            }
            
            Iterator keys = bundle.keySet().iterator();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                // Keys are "f" plus a decimal position, as saveState writes them; any other key
                // starting with f makes parseInt throw NumberFormatException.
                if (key.startsWith("f")) {
                    int index = Integer.parseInt(key.substring(1));
                    String fragmentKey = bundle.getString(key);
                    Fragment fragment;
                    if (fragmentKey == null) {
                        fragment = null;
                    } else {
                        fragment = fragmentManager.getFragment(bundle, key);
                    }
                    if (fragment != null) {
                        // Example: keys f0 and f2 give a list of size 3 with null at index 1.
                        while (fragments.size() <= index) {
                            fragments.add(null);
                        }
                        fragment.setMenuVisibility(false);
                        fragments.set(index, fragment);
                    } else {
                        Log.w("FragmentStatePagerAdapt", "Bad fragment at key " + key);
                    }
                }
            }
        }
    }

    @Override
    public Parcelable saveState() {
        Bundle state = null;
        // Returns null when there are no saved states and no added fragments.
        if (savedStates.size() > 0) {
            state = new Bundle();
            Fragment.SavedState[] fss = new Fragment.SavedState[savedStates.size()];
            savedStates.toArray(fss);
            state.putParcelableArray("states", fss);
        }
        for (int i = 0; i < fragments.size(); i++) {
            Fragment f = (Fragment) fragments.get(i);
            // Only added fragments can be stored through putFragment; the others are left for
            // instantiateItem to recreate.
            if (f != null && f.isAdded()) {
                if (state == null) {
                    state = new Bundle();
                }
                String key = "f" + i;
                fragmentManager.putFragment(state, key, f);
            }
        }
        return state;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        // The pager may call this repeatedly with the same page; only a change of page queues
        // lifecycle updates.
        if (fragment != currentPrimary) {
            if (currentPrimary != null) {
                currentPrimary.setMenuVisibility(false);
                if (behavior == 1) {
                    if (currentTransaction == null) {
                        currentTransaction = fragmentManager.beginTransaction();
                    }
                    // The old primary drops back to STARTED and the new one is raised to RESUMED
                    // in the same pending transaction.
                    currentTransaction.setMaxLifecycle(currentPrimary, Lifecycle.State.STARTED);
                } else {
                    currentPrimary.setUserVisibleHint(false);
                }
            }
            fragment.setMenuVisibility(true);
            if (behavior == 1) {
                if (currentTransaction == null) {
                    currentTransaction = fragmentManager.beginTransaction();
                }
                currentTransaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
            } else {
                fragment.setUserVisibleHint(true);
            }
            currentPrimary = fragment;
        }
    }

    @Override
    public void startUpdate(ViewGroup container) {
        // -1 is View.NO_ID; instantiateItem adds fragments by container.getId(), which needs a
        // real id.
        if (container.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }
}
