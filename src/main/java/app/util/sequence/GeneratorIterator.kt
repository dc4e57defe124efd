package app.util.sequence

internal class GeneratorIterator<T:Any>(internal val source:SequenceSource<T>):Iterator<T>{
    private var nextValue:T?=null
    /**
     * -2 means the seed is not yet taken, -1 a value was returned and the next is not computed, 0
     * exhausted, 1 a value is ready.
     */
    private var state=-2
    /**
     * A null from seed or next ends the sequence.
     */
    private fun calcNext() {
        nextValue=if(state==-2) {
            source.seed.invoke()
        }else {
            source.next.invoke(nextValue!!)
        }
        state=if(nextValue==null)
            0
        else
            1
    }
    override fun next():T{
        if(state<0)
            calcNext()
        if(state==0)
            throw NoSuchElementException()
        @Suppress("UNCHECKED_CAST")
        val result=nextValue as T
        // Values are computed lazily, so repeated hasNext calls do not advance.
        state=-1
        return result
    }

    override fun hasNext():Boolean{
        if(state<0)
            calcNext()
        return state==1
    }
}
