/*
 * Launches coroutines in the base presenter scope to load a client's lessons and quote status from
 * the interactor, and pushes non-null results to the attached view. Lesson errors go through the
 * shared defaultCatch, while status errors trigger a dedicated view callback.
 */
package com.zalvitix.kmm.screens.client_description_screen.presenter

import com.zalvitix.kmm.base.BaseFKPresenter
import com.zalvitix.kmm.base.BaseFKView
import com.zalvitix.kmm.base.defaultCatch
import com.zalvitix.kmm.screens.client_description_screen.interactor.ClientDescriptionScreenInteractor
import com.zalvitix.kmm.screens.client_description_screen.mapper.ClientDescreptionScreenMapper
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.launch

class ClientDescriptionScreenPresenterImp(
    private val interactor: ClientDescriptionScreenInteractor,
    private val mapper: ClientDescreptionScreenMapper,
): BaseFKPresenter<ClientDescriptionScreenView>() {
    fun getClientLessons(crmId: String) {
        scope.launch {
            // The view is cast to BaseFKView? for defaultCatch, and a null lessons list is dropped
            // rather than forwarded.
            interactor.requestClientLessons(crmId).defaultCatch(view as BaseFKView?).onEmpty {
            }.collect {
                it?.let { lessons ->
                view?.receiveClientLessons(lessons) }
            }
        }
    }
    fun getClientStatus(crmId: String){
        scope.launch {
            // catch sits upstream of collect, so it handles request and mapping failures,
            // including the interactor's rethrown failure. It does not handle exceptions thrown by
            // the view inside collect.
            interactor.requestClientStatus(crmId).catch {
                view?.onErrorFetchingClientStatus()
            }.collect {
                it?.let {
                    view?.receiveClientStatus(it)
                }
            }
        }
    }
}
