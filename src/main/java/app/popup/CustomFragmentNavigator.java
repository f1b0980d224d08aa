package app.popup;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;
import androidx.navigation.fragment.FragmentNavigator;

import e.n0_2;
import e.p0_2;

/**
 * The fragment for each destination is kept under a tag equal to the destination id as a string,
 * so navigating back to it reuses that instance.
 */
@Navigator.Name("customNavigator")
public class CustomFragmentNavigator extends FragmentNavigator {

    public Context context;
    public FragmentManager fragmentManager;
    public int containerId;

    public CustomFragmentNavigator(@n0_2 Context context, @n0_2 FragmentManager manager, int containerId) {
        super(context, manager, containerId);
        this.context = context;
        this.fragmentManager = manager;
        this.containerId = containerId;
    }

    /**
     * Always returns the given destination. A fragment already tagged with its id is reused, and
     * args are then not passed to it again.
     */
    @p0_2
    @Override
    public NavDestination navigate(@n0_2 Destination destination, @p0_2 Bundle args, @p0_2 NavOptions navOptions, @p0_2 Navigator.Extras navigatorExtras) {
        final FragmentTransaction transaction = fragmentManager.r();
        Fragment currentFragment = fragmentManager.L0();
        if (currentFragment != null) {
            transaction.y(currentFragment);
        }

        String destId = String.valueOf(destination.j());

        Fragment instance = fragmentManager.q0(destId);
        if (instance != null) {
            transaction.T(instance);
        } else {
            instance = instantiateFragment(context, fragmentManager, destination.y(), args);
            // The tag set here is the one the lookup above searches for. Without it, every visit
            // would add another fragment.
            transaction.g(containerId, instance, destId);
        }

        transaction.P(instance);
        transaction.Q(true);
        transaction.q();
        return destination;
    }
}
