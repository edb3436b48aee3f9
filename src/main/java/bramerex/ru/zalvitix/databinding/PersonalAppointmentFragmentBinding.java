/*
 * Holds direct references to the views of the personal_appointment_fragment layout, so callers
 * avoid repeated id lookups. A caller gets an instance from an inflate overload, which builds the
 * view tree and passes it to bind, or calls bind on a tree that is already inflated. bind resolves
 * each required id once. All fields are final and are set only through the private constructor, so
 * every returned instance holds every view.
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

public final class PersonalAppointmentFragmentBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View chat;

  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.widget.Button enrollButton;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView parameters;

  @NonNull
  public final android.widget.Button servicesButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView trainers;

  private PersonalAppointmentFragmentBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View chat, @NonNull android.widget.LinearLayout container, @NonNull android.widget.Button enrollButton, @NonNull android.widget.ImageView image, @NonNull androidx.recyclerview.widget.RecyclerView parameters, @NonNull android.widget.Button servicesButton, @NonNull androidx.recyclerview.widget.RecyclerView trainers) {
    this.rootView = rootView;
    this.chat = chat;
    this.container = container;
    this.enrollButton = enrollButton;
    this.image = image;
    this.parameters = parameters;
    this.servicesButton = servicesButton;
    this.trainers = trainers;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalAppointmentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalAppointmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the parent only supplies LayoutParams and
    // the add happens below. If attachToParent is true and parent is null, the call throws at
    // addView.
    View root = inflater.inflate(R.layout.personal_appointment_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalAppointmentFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup first writes its id into id, so a break leaves id holding the first id not
    // found. For example, a missing trainers view breaks only after all six earlier lookups
    // succeed.
    missingId: {
      id = R.id.chat;
      android.view.View chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.container;
      android.widget.LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.enroll_button;
      android.widget.Button enrollButton = ViewBindings.findChildViewById(rootView, id);
      if (enrollButton == null) {
        break missingId;
      }

      id = R.id.image;
      android.widget.ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.parameters;
      androidx.recyclerview.widget.RecyclerView parameters = ViewBindings.findChildViewById(rootView, id);
      if (parameters == null) {
        break missingId;
      }

      id = R.id.servicesButton;
      android.widget.Button servicesButton = ViewBindings.findChildViewById(rootView, id);
      if (servicesButton == null) {
        break missingId;
      }

      id = R.id.trainers;
      androidx.recyclerview.widget.RecyclerView trainers = ViewBindings.findChildViewById(rootView, id);
      if (trainers == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new PersonalAppointmentFragmentBinding((android.widget.LinearLayout) rootView, chat, container, enrollButton, image, parameters, servicesButton, trainers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
