package com.jalnenix.fiba.storage.settings

/** Ids are kept as the text of the API's ids, e.g. "1204". */
typealias TeamId = String
typealias PlayerId = String
typealias GameId = String
