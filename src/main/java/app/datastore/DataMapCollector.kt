/*
 * Unwraps a flow of StoreState into the plain values the upstream collector receives, turning
 * failure states into thrown exceptions.
 */
package app.datastore

import kotlinx.coroutines.flow.FlowCollector

// A custom FlowCollector that maps StoreState changes into user data changes.
class DataMapCollector<T>(val upstream: FlowCollector<T>) : FlowCollector<StoreState<T>> {
    /**
     * Data values are forwarded; a failed state rethrows its stored exception, and UnsetState
     * raises IllegalStateException.
     */
    override suspend fun emit(value: StoreState<T>) = when (value) {
        is UnsetState -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
        is StoreFailed<T> -> throw value.exception
        is LoadFailed<T> -> throw value.exception
        is Data<T> -> upstream.emit(value.value)
    }
}
