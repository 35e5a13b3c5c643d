package io.swagger.client

class CollectionFormats {
  /**
   * A list sent as one query value, its items joined by commas (Retrofit writes it by toString).
   */
  class CSVParams(val params: List<String>) {
    override fun toString(): String = params.joinToString(",")
  }
}
