/*
 * Switches destinations inside one container by hiding and showing fragments instead of replacing
 * them, so each destination's fragment stays alive under a tag made from its id. The primary
 * navigation fragment marks the one on screen: each navigate call hides it, shows or adds the
 * target, and makes the target primary.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Navigator.Name("customNavigator")
public class CustomFragmentNavigator extends FragmentNavigator {

    /**
     * The context, manager and container id are kept because navigate needs them to look up,
     * create and add fragments.
     */
    public Context context;
    public FragmentManager fragmentManager;
    public int containerId;

    public CustomFragmentNavigator(@NonNull Context context, @NonNull FragmentManager manager, int containerId) {
        super(context, manager, containerId);
        this.context = context;
        this.fragmentManager = manager;
        this.containerId = containerId;
    }

    /**
     * Always returns the given destination. A fragment already tagged with its id is reused; new
     * or reused, it is given the args (a reused one reads them again when shown).
     */
    @Nullable
    @Override
    public NavDestination navigate(@NonNull Destination destination, @Nullable Bundle args, @Nullable NavOptions navOptions, @Nullable Navigator.Extras navigatorExtras) {
        final FragmentTransaction transaction = fragmentManager.beginTransaction();
        // On the first navigation no primary fragment is set yet, so nothing is hidden.
        Fragment currentFragment = fragmentManager.getPrimaryNavigationFragment();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }

        // The tag is the destination id as a decimal string, for example id 42 gives tag "42", so
        // each id maps to at most one fragment.
        String destId = String.valueOf(destination.getId());

        Fragment instance = fragmentManager.findFragmentByTag(destId);
        if (instance != null) {
            transaction.show(instance);
        } else {
            instance = instantiateFragment(context, fragmentManager, destination.getClassName(), args);
            transaction.add(containerId, instance, destId);
        }
        instance.setArguments(args);

        // Making the target primary is what lets the next call find and hide it.
        transaction.setPrimaryNavigationFragment(instance);
        transaction.setReorderingAllowed(true);
        transaction.commit();
        return destination;
    }
}
