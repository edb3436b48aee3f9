/*
 * Fragment base that logs a warning line, tagged LogFragment and naming the concrete subclass,
 * after the superclass handles each lifecycle callback it overrides from attach to detach.
 */
package bramerex.ru.zalvitix.base

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment

open class LogFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // this.javaClass gives the runtime subclass, so log lines tell fragments apart; onStart,
        // onStop and onCreateView are not logged here.
        Log.w(TAG, "onCreate " + this.javaClass)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.w(TAG, "onDestroyView " + this.javaClass)
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.w(TAG, "onDestroy " + this.javaClass)
    }

    /**
     * Fires after the host activity's onCreate has finished, which follows this fragment's
     * onCreate.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Log.w(TAG, "onActivityCreated " + this.javaClass)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Log.w(TAG, "onAttach " + this.javaClass)
    }

    override fun onDetach() {
        super.onDetach()
        Log.w(TAG, "onDetach " + this.javaClass)
    }

    override fun onResume() {
        super.onResume()
        Log.w(TAG, "onResume " + this.javaClass)
    }

    override fun onPause() {
        super.onPause()
        Log.w(TAG, "onPause " + this.javaClass)
    }

    companion object {
        private const val TAG = "LogFragment"
    }
}
