/*
 * Runs one of several suspend bodies, chosen by the integer kind, as a hand-written state machine.
 * invoke first builds a fresh instance through create, then calls invokeSuspend with Unit. Each
 * later resumption comes back through invokeSuspend with the awaited result. resumeLabel records
 * how far a body has got: each body sets it before the call that may suspend, and on resume it
 * checks the result and carries on from that point. input and source hold two captured values
 * whose types depend on kind; some kinds take input from the value passed to invoke, and the rest
 * copy it from the instance that create is called on.
 */
package app.work

import android.util.Log
import androidx.lifecycle.c0_2
import androidx.lifecycle.u0_2
import app.actions.RepositoryAction
import app.channels.ProducerChannel
import app.core.Coroutines
import app.core.Dispatch
import app.core.JobHandle
import app.coroutines.CoroutineLambda
import app.data.ChannelLambda
import app.data.DataController
import app.data.DataFlows
import app.data.DataHub
import app.data.DataLambda
import app.data.DataRecord
import app.data.OutputScope
import app.data.ScopeCollector
import app.fetch.FetchResult
import app.flow.BlockStream
import app.flow.CollectorAction
import app.flow.CombinedStream
import app.flow.ForwardingCollector
import app.flow.OperatorStream
import app.flow.SharedStream
import app.flow.StateStream
import app.flow.Stream
import app.flow.StreamCollector
import app.flow.StreamLambda
import app.flow.Streams
import app.flow.TransformLambda
import app.history.HistoryViewModel
import app.image.DataOrigin
import app.image.ImageData
import app.imageload.ValueCollector
import app.lambdas.ModelLambda
import app.model.TaskModel
import app.network.NetworkFetcher
import app.network.NetworkResponse
import app.operators.OperatorLambda
import app.outcome.Outcome
import app.priority.MutationPriority
import app.refs.IntCell
import app.results.ResultChecks
import app.scheduling.BackgroundScheduler
import app.scheduling.Scheduler
import app.state.EventHolder
import app.storage.StorageRepository
import app.store.StoreLambda
import app.target.TaskTarget
import app.ui.ValueHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Suspend lambda whose body is selected by [kind].
class CoroutineTask(
    var input: Any?,
    source: Any?,
    completion: Continuation<Any?>?,
    kind: Int,
) : CoroutineLambda(2, completion), (Any?, Any?) -> Any? {
    /**
     * Step reached in the current body: 0 before the first run, then the label of the last call
     * that may have suspended. A value that a body's when does not list throws
     * IllegalStateException.
     */
    var resumeLabel = 0
    val source = source
    val kind = kind

    /**
     * Builds a kind-9 task, which runs block inside a scope bound to channel and then finishes or
     * fails that channel.
     */
    constructor(
        channel: ProducerChannel?,
        block: ((Any?, Any?) -> Any?)?,
        completion: Continuation<Any?>?,
    ) : this(channel, block, completion, 9)

    /**
     * Leaves input null; create uses this form for kinds whose input is set afterwards from the
     * invoke argument.
     */
    constructor(
        source: Any?,
        completion: Continuation<Any?>?,
        kind: Int,
    ) : this(null, source, completion, kind)

    /**
     * Returns COROUTINE_SUSPENDED when the awaited call suspends, otherwise the body's value. That
     * value is Unit for every kind except 2, which returns a FetchResult.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (kind) {
            0 -> {
                when (resumeLabel) {
                    0 -> {
                        // Every body checks the incoming result like this before doing any work,
                        // both on the first run and on resume.
                        ResultChecks.throwIfFailed(result)
                        val mutator = input as PriorityMutator
                        val block = source as (Any?, Any?) -> Any?
                        resumeLabel = 1
                        if (mutator.mutate(MutationPriority.UserInput, block, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultChecks.throwIfFailed(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
            // Two waits in sequence: join the job, then run the target. Each has its own label, so
            // a resume continues after whichever one suspended.
            1 -> {
                when (resumeLabel) {
                    0 -> {
                        ResultChecks.throwIfFailed(result)
                        val job = input as JobHandle
                        resumeLabel = 1
                        if (job.join(this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultChecks.throwIfFailed(result)
                    // Resumed after target.execute suspended, so the body has already finished.
                    2 -> {
                        ResultChecks.throwIfFailed(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached either straight after a join that did not suspend or on resume with
                // label 1, so execute starts only once the join has returned.
                val target = source as SuspendTarget
                resumeLabel = 2
                if (target.execute(this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            // Reads the response body through the fetcher and wraps it with a MIME type and the
            // NETWORK origin.
            2 -> {
                val fetcher = source as NetworkFetcher
                val response = input as NetworkResponse
                val imageData: Any?
                when (resumeLabel) {
                    0 -> {
                        ResultChecks.throwIfFailed(result)
                        // A response with no body fails the fetch before anything is read.
                        val body = response.body ?: throw IllegalStateException("body == null")
                        // Stores the response back in input so that the label-1 resume, which
                        // reads input at the top of this branch, sees the same response.
                        input = response
                        resumeLabel = 1
                        val read = NetworkFetcher.readBody(fetcher, body, this)
                        if (read == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        imageData = read
                    }
                    1 -> {
                        ResultChecks.throwIfFailed(result)
                        // On resume, the awaited result is the data that readBody produced.
                        imageData = result
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Derived from the fetcher's url together with the content type from the response
                // headers; both labels reach this point with imageData set.
                val mimeType = NetworkFetcher.resolveMimeType(fetcher.url, response.headers.contentType())
                return FetchResult(
                    imageData as ImageData,
                    mimeType,
                    DataOrigin.NETWORK
                )
            }

            // Collects the holder's events through a CollectorAction that gets a new list and the
            // ValueHolder from source.
            3 -> {
                when (resumeLabel) {
                    0 -> {
                        ResultChecks.throwIfFailed(result)
                        val list = ArrayList<Any?>()
                        val events = (input as EventHolder).events
                        val collector = CollectorAction(8, list, source as ValueHolder)
                        resumeLabel = 1
                        SharedStream.collectShared(events, collector, this)
                        // this step always reports suspension
                        return COROUTINE_SUSPENDED
                    }
                    1 -> ResultChecks.throwIfFailed(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Forwards values from a CombinedStream built over the state stream to the collector
            // passed in as input.
            4 -> {
                when (resumeLabel) {
                    0 -> {
                        ResultChecks.throwIfFailed(result)
                        val collector = input as StreamCollector
                        val lastValue = IntCell()
                        // The cell starts at Int.MIN_VALUE and is handed to ForwardingCollector
                        // before collection begins.
                        lastValue.value = Int.MIN_VALUE
                        val state = (source as u0_2).m as StateStream
                        val transform = TransformLambda(2, null, 2)
                        val stream = CombinedStream(state, transform, 2)
                        val forwarding = ForwardingCollector(lastValue, collector)
                        resumeLabel = 1
                        if (stream.collect(forwarding, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultChecks.throwIfFailed(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Collects input's stream through a ForwardingCollector that pairs a ValueCollector
            // over source with a fresh IntCell.
            5 -> {
                when (resumeLabel) {
                    0 -> {
                        ResultChecks.throwIfFailed(result)
                        val stream = input as Stream
                        val collector = ValueCollector(3, source as u0_2)
                        resumeLabel = 1
                        val cell = IntCell()
                        if (stream.collect(ForwardingCollector(collector, cell), this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultChecks.throwIfFailed(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Builds a chain over the controller's update stream and collects its output into the
            // OutputScope given to invoke.
            6 -> {
                val controller = source as DataController
                when (resumeLabel) {
                    0 -> {
                        ResultChecks.throwIfFailed(result)
                        val scope = input as OutputScope
                        // The chain is built in this order: updates combined with an operator,
                        // wrapped with the first StreamLambda into a BlockStream, passed through
                        // OperatorStream, then paired with the second StreamLambda and turned into
                        // a stream by DataFlows.
                        val updates = controller.state.updates as BlockStream
                        val operator = OperatorLambda(2, null, 2)
                        val combined = CombinedStream(operator, updates)
                        val first = StreamLambda(controller, null, 3)
                        val block = c0_2(combined, first, null, 15)
                        val blockStream = BlockStream(block)
                        val operatorStream = OperatorStream(blockStream, 0)
                        val second = StreamLambda(null, controller, 4)
                        val stream = DataFlows.streamOf(DataLambda(operatorStream, second, null, 1))
                        val collector = ScopeCollector(scope)
                        resumeLabel = 1
                        if (stream.collect(collector, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultChecks.throwIfFailed(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Turns the hub's values into a stream and sends each collected value to the
            // OutputScope held in source.
            7 -> {
                when (resumeLabel) {
                    0 -> {
                        ResultChecks.throwIfFailed(result)
                        val stream = Streams.asStream((input as DataHub).values)
                        val collector = ValueCollector(5, source as OutputScope)
                        resumeLabel = 1
                        if (stream.collect(collector, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultChecks.throwIfFailed(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Collects the hub's changes and hands each one to a ValueCollector over the
            // ProducerChannel held in source.
            8 -> {
                when (resumeLabel) {
                    0 -> {
                        ResultChecks.throwIfFailed(result)
                        val changes = (input as DataHub).changes
                        val collector = ValueCollector(6, source as ProducerChannel)
                        resumeLabel = 1
                        if (changes.collect(collector, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultChecks.throwIfFailed(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Runs the captured block in a new scope bound to channel, then finishes the channel.
            // A failure from the block, its resume or the finish goes to channel.fail instead of
            // being thrown, so this body returns Unit either way.
            9 -> {
                // Read before the label check because both labels need the channel to report an
                // outcome.
                val channel = input as ProducerChannel
                when (resumeLabel) {
                    0 -> {
                        ResultChecks.throwIfFailed(result)
                        try {
                            val block = ChannelLambda(channel, source as (Any?, Any?) -> Any?, null)
                            resumeLabel = 1
                            if (Coroutines.scoped(block, this) == COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (cause: Throwable) {
                            channel.fail(cause, false)
                            return Unit
                        }
                    }
                    1 -> {
                        try {
                            ResultChecks.throwIfFailed(result)
                        } catch (cause: Throwable) {
                            channel.fail(cause, false)
                            return Unit
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Reached only after the scoped block has completed without error, either directly
                // or after a resume.
                try {
                    channel.finish(null)
                } catch (cause: Throwable) {
                    channel.fail(cause, false)
                }
                return Unit
            }

            // Saves the record through the repository store's runner, waiting for that task to
            // finish.
            10 -> {
                when (resumeLabel) {
                    0 -> {
                        ResultChecks.throwIfFailed(result)
                        val record = input as DataRecord
                        val store = (source as StorageRepository).store
                        resumeLabel = 1
                        if (store.runner.runTask(StoreLambda(store, record, null, 2), this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultChecks.throwIfFailed(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }

            // Clears the repository's local history on BackgroundScheduler and logs an error if
            // that fails. Failures are kept as an outcome value instead of being thrown.
            11 -> {
                // Stays Unit on success; it is replaced with a failure built from the cause when
                // the run or its resume throws.
                var outcome: Any? = Unit
                when (resumeLabel) {
                    0 -> {
                        ResultChecks.throwIfFailed(result)
                        val viewModel = source as HistoryViewModel
                        try {
                            val repository = viewModel.repository
                            input = null
                            resumeLabel = 1
                            val scheduler: Scheduler = Dispatch.defaultScheduler
                            if (Coroutines.runWith(
                                    BackgroundScheduler.instance,
                                    RepositoryAction(repository, null, 12),
                                    this
                                ) == COROUTINE_SUSPENDED
                            ) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (cause: Throwable) {
                            outcome = ResultChecks.failureOf(cause)
                        }
                    }
                    1 -> {
                        try {
                            ResultChecks.throwIfFailed(result)
                        } catch (cause: Throwable) {
                            outcome = ResultChecks.failureOf(cause)
                        }
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Only logs: the failure is not rethrown, and the body still returns Unit.
                if (Outcome.exceptionOf(outcome) != null) {
                    Log.e("HistoryViewModel", "Could not clear local history")
                }
                return Unit
            }

            else -> {
                // Default for any kind not matched above: runs a ModelLambda over the TaskModel
                // within the given TaskTarget through ScopeRunner.
                when (resumeLabel) {
                    0 -> {
                        ResultChecks.throwIfFailed(result)
                        val target = input as TaskTarget
                        val action = ModelLambda(source as TaskModel, null, 3)
                        resumeLabel = 1
                        if (ScopeRunner.runWith(target, action, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> ResultChecks.throwIfFailed(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }

    /**
     * Builds a fresh instance with the same source for each invocation. Kinds 2, 4, 6, 10 and 11
     * take input from value; the others keep this instance's input and ignore value. Any kind not
     * listed becomes 12, which invokeSuspend handles in its default branch.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return when (kind) {
            0->CoroutineTask(input, source, completion, 0)
            1->CoroutineTask(input, source, completion, 1)
            2->CoroutineTask(source,completion, 2).also {
                it.input = value
            }
            3->CoroutineTask(input, source,completion, 3)
            4->CoroutineTask(source,completion, 4).also {
                it.input = value
            }
            5->CoroutineTask(input, source,completion, 5)
            6->CoroutineTask(source,completion, 6).also {
                it.input = value
            }
            7->CoroutineTask(input, source,completion, 7)
            8->CoroutineTask(input, source,completion, 8)
            // Goes through the channel constructor, which fixes kind at 9. Non-null captured
            // values must have the cast types, or create throws ClassCastException.
            9->CoroutineTask(input as ProducerChannel?, source as ((Any?, Any?) -> Any?)?, completion)
            10->CoroutineTask(source,completion, 10).also {
                it.input = value
            }
            11->CoroutineTask(source,completion, 11).also {
                it.input = value
            }
            else ->CoroutineTask(input, source,completion, 12)
        }
    }

    /**
     * Each call runs on its own copy from create, so this instance's resumeLabel and input are
     * left as they were. The first step receives Unit as its result.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(completion as Continuation<Any?>, value) as CoroutineTask)
            .invokeSuspend(Unit)
    }

}
