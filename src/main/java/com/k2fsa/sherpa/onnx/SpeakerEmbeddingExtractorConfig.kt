/*
 * Holds the extractor's model, thread count, debug flag and provider, defaulting to CPU.
 */
package com.k2fsa.sherpa.onnx

data class SpeakerEmbeddingExtractorConfig(
    val model:String="",
    var numThreads:Int=1,
    var debug:Boolean=false,
    var provider:String="cpu",
)
