/*
 * Wraps the deposit_fragment2 layout: a LinearLayout root holding a button, an inner LinearLayout,
 * two RecyclerViews, a plain View and an included layout that gets its own
 * TransactionSrimmerItemBinding. inflate always inflates detached, optionally attaches to the
 * parent, then calls bind. bind looks up the six children in a fixed order, turning the included
 * view into its nested binding along the way. It then either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package bramerex.ru.zalvitix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bramerex.ru.zalvitix.R;

public final class DepositFragment2Binding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button btnReplenishAccount;

  @NonNull
  public final android.widget.LinearLayout fullLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBills;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTransactions;

  /**
   * Holds the binding returned for the included view rather than the view itself, so its widgets
   * are reached through this object.
   */
  @NonNull
  public final bramerex.ru.zalvitix.databinding.TransactionSrimmerItemBinding transactionSrimmer;

  @NonNull
  public final android.view.View vLine1;

  /**
   * Only bind calls this, after all six lookups have succeeded.
   */
  private DepositFragment2Binding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button btnReplenishAccount, @NonNull android.widget.LinearLayout fullLayout, @NonNull androidx.recyclerview.widget.RecyclerView rvBills, @NonNull androidx.recyclerview.widget.RecyclerView rvTransactions, @NonNull bramerex.ru.zalvitix.databinding.TransactionSrimmerItemBinding transactionSrimmer, @NonNull android.view.View vLine1) {
    this.rootView = rootView;
    this.btnReplenishAccount = btnReplenishAccount;
    this.fullLayout = fullLayout;
    this.rvBills = rvBills;
    this.rvTransactions = rvTransactions;
    this.transactionSrimmer = transactionSrimmer;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params while leaving
    // attachment to the check below; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.deposit_fragment2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositFragment2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in this order, so if several views are missing the exception names the
      // earliest one, e.g. btnReplenishAccount before rvBills.
      id = R.id.btnReplenishAccount;
      android.widget.Button btnReplenishAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnReplenishAccount == null) {
        break missingId;
      }

      id = R.id.fullLayout;
      android.widget.LinearLayout fullLayout = ViewBindings.findChildViewById(rootView, id);
      if (fullLayout == null) {
        break missingId;
      }

      id = R.id.rvBills;
      androidx.recyclerview.widget.RecyclerView rvBills = ViewBindings.findChildViewById(rootView, id);
      if (rvBills == null) {
        break missingId;
      }

      id = R.id.rvTransactions;
      androidx.recyclerview.widget.RecyclerView rvTransactions = ViewBindings.findChildViewById(rootView, id);
      if (rvTransactions == null) {
        break missingId;
      }

      id = R.id.transactionSrimmer;
      // Typed as a plain View because the included layout is wrapped into its own binding right
      // after the null check.
      View transactionSrimmer = ViewBindings.findChildViewById(rootView, id);
      if (transactionSrimmer == null) {
        break missingId;
      }
      // This runs before the vLine1 lookup, so anything thrown while binding the included layout
      // surfaces before a missing vLine1 would be reported.
      bramerex.ru.zalvitix.databinding.TransactionSrimmerItemBinding binding_transactionSrimmer = bramerex.ru.zalvitix.databinding.TransactionSrimmerItemBinding.bind(transactionSrimmer);

      id = R.id.vLine1;
      android.view.View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      return new DepositFragment2Binding((android.widget.LinearLayout) rootView, btnReplenishAccount, fullLayout, rvBills, rvTransactions, binding_transactionSrimmer, vLine1);
    }
    // Reached only through a break; id still holds the value set just before the failed lookup,
    // e.g. R.id.rvTransactions when that list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
