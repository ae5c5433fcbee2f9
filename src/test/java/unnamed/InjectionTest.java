/*
 * Robolectric tests of the injectable fragment kinds, each added to a set up MainActivity through
 * the framework FragmentManager. They check that injected fields come from the Activity's
 * component ai, that injection runs once per fragment instance, that a removed fragment can't be
 * attached to a second Activity, and that a fragment's layout inflater works on a context other
 * than the Activity.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.app.Fragment;
import android.view.LayoutInflater;

import j$.util.Optional;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The injectable fragment bases, their concrete fragments added to the started Activity. */
@RunWith(RobolectricTestRunner.class)
public class InjectionTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final ComponentImpl ai = activity.activityComponent;

    private static <T extends Fragment> T add(Activity host, T fragment) {
        // commitNow runs the transaction at once, so the fragment is attached and injected by the
        // time add returns.
        host.getFragmentManager().beginTransaction().add(fragment, null).commitNow();
        return fragment;
    }

    private static void remove(Activity host, Fragment fragment) {
        host.getFragmentManager().beginTransaction().remove(fragment).commitNow();
    }

    private static List<el> everyKind() {
        // New instances, one of each kind, on every call, so no test reuses a fragment that
        // another test attached.
        return Arrays.asList(new InjectableActivity(), new InjectableActivityFragmentImpl(),
                new InjectableDialogFragment(), new InjectableFragmentF(), new InjectableFragmentG(),
                new InjectableFragmentBase(), new InjectableFragmentImpl());
    }

    @Test
    public void eachFragmentGetsItsFieldsOnceFromTheComponent() {
        assertSame(ai.gz(), add(activity, new InjectableActivity()).ae);
        InjectableActivityFragmentImpl b = add(activity, new InjectableActivityFragmentImpl());
        assertSame(ai.dW(), b.al);
        assertSame(b.al, b.an);
        assertSame(ai.dz(), add(activity, new InjectableDialogFragment()).a);
        assertSame(ai.kb(), add(activity, new InjectableFragmentF()).ae.provider);
        assertSame(ai.bu(), add(activity, new InjectableFragmentG()).ae);

        InjectableFragmentBase first = add(activity, new InjectableFragmentBase());
        InjectableFragmentBase second = add(activity, new InjectableFragmentBase());
        assertSame(ai.fL.a.nz(), first.ao.provider);
        assertSame(ai.ke(), first.aj);
        assertSame(first.ap, second.ap);
        assertNotSame(first.aQ, second.aQ);
        assertSame(Optional.empty(), first.bI);
        // With ap set to null, removing the fragment and adding it to the same Activity again must
        // leave it null: a second attach does not inject again.
        first.ap = null;
        remove(activity, first);
        add(activity, first);
        assertNull(first.ap);

        InjectableFragmentImpl impl = add(activity, new InjectableFragmentImpl());
        InjectableFragmentImpl other = add(activity, new InjectableFragmentImpl());
        assertSame(ai.eO, impl.cl.provider);
        assertSame(ai.eO, other.cl.provider);
    }

    @Test
    public void attachingAgainToAnotherActivityFails() {
        MainActivity another = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Each kind is attached and removed first, so the failure comes from the second attach
        // alone, the one with a different Context.
        for (el fragment : everyKind()) {
            add(activity, fragment);
            remove(activity, fragment);
            IllegalStateException e = assertThrows(IllegalStateException.class, () -> add(another, fragment));
            assertEquals("onAttach called multiple times with different Context! Sting Fragments should not be retained.",
                    e.getMessage());
        }
    }

    @Test
    public void layoutInflaterCarriesTheFragmentsWrappedContext() {
        for (el fragment : everyKind()) {
            LayoutInflater inflater = add(activity, fragment).getLayoutInflater();
            // The inflater's context is not the Activity itself but one the fragment supplies.
            assertNotSame(activity, inflater.getContext());
            assertSame(activity, awll.a(inflater.getContext()));
            // LayoutInflater.from on that context must give back this very inflater, so views
            // inflated through it share the same one.
            assertSame(inflater, LayoutInflater.from(inflater.getContext()));
        }
    }
}
