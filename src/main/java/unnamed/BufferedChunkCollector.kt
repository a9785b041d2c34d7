/*
 * Groups the iterator's elements into lists of four and yields them through a sequence scope,
 * after first dropping skipCount elements.
 */
package unnamed

class BufferedChunkCollector(private val inputIterator: Iterator<Any?>) {
    private val windowSize = 4
    private var skipCount = 0

    suspend fun SequenceScope<List<Any?>>.emitChunks() {
        var chunk = ArrayList<Any?>(windowSize)
        
        for (element in inputIterator) {
            if (skipCount > 0) {
                skipCount--
                continue
            }
            
            chunk.add(element)
            if (chunk.size == windowSize) {
                yield(chunk)
                chunk = ArrayList(windowSize)
            }
        }
        
        // With 10 elements this yields 4, then 4, then this final chunk of 2.
        if (chunk.isNotEmpty()) {
            yield(chunk)
        }
    }
}
