package com.netease.yunxin.kit.corekit.report

/**
 * interval event, log time consuming of specific events,this event is used to calculate time between steps
 * you can add step event,one step is corresponds to one stage of the operation.
 */
class IntervalEvent(override val eventId: String, override val priority: EventPriority = EventPriority.NORMAL) :
    TimeConsumingOperation(),
    Event {

    /**
     * Insertion order decides which step is current and each step's index.
     */
    private var steps: LinkedHashMap<String, IntervalStep> = LinkedHashMap()

    /**
     * get step, if step do not exists, creat a new one
     * @param name name of the step.
     * @return IntervalStep
     */
    fun beginStep(name: String): IntervalStep {
        // Beginning an existing name returns the same step without moving it to the end, so the
        // current step does not change.
        if (steps.containsKey(name)) {
            return steps[name]!!
        }

        return IntervalStep(name).apply {
            steps[name] = this
        }
    }

    override fun setResult(code: Int, message: String?, requestId: String?, serverCost: Long): TimeConsumingOperation {
        // The result goes to the latest step as well as to the whole event. Nothing is recorded on
        // a step when none exist.
        currentStep()?.setResult(code, message, requestId, serverCost)
        return super.setResult(code, message, requestId, serverCost)
    }

    override fun toMap(): Map<String, Any> {
        return (super.toMap() as MutableMap).apply {
            // "steps" is omitted when no step was begun. Indexes start at 0 in the order steps
            // were first begun.
            steps.values.takeIf { it.isNotEmpty() }?.let {
                put(key = "steps", value = it.mapIndexed { index, step ->
                    (step.toMap() as MutableMap<String, Any>).apply {
                        this["index"] = index
                    }
                }.toList())
            }
        }
    }

    /**
     * get current step
     * @return [IntervalStep?]
     */
    fun currentStep(): IntervalStep? {
        return steps.values.lastOrNull()
    }

    /**
     * get step by event name. if name not exists return null.
     * @param name stepName
     * @return  return null if  step.name not equals to param name, otherwise the step has the name
     */
    fun getStep(name: String): IntervalStep? {
        return steps[name]
    }
}
