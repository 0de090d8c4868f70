/*
 * Declares internal compile-time String constants, each holding one complete JSON response body
 * whose top-level code is 200. Every body except chartMock nests its payload under a data key. The
 * short action replies put a single number there. The list and detail replies put objects there,
 * and their field names and value types vary from body to body. No constant refers to another and
 * none involves any runtime logic, so they can be read in any order. Because each is a const val,
 * its text is inlined wherever it is used in the module.
 */
package gr.dorvovik.callingtunesv2.data.mocks

/**
 * Action reply whose data is the number 1. The bodies of upgradeMock, sendGiftMock,
 * changeBasicTrackMock, proposeTrackMock, subscribeMock, unsubscribeMock, acceptGiftMock,
 * wishListAddTrackMock, wishListRemoveTrackMock, shuffleMock and activateTrialMock have exactly
 * the same text. Each is still its own constant, so editing one leaves the rest unchanged.
 */
internal const val addTrialTrackMock =
    "{\"data\":1,\"code\":200}"

/**
 * Same one-number envelope as the other action replies, but data is 2 rather than 1. It is
 * therefore not interchangeable with upgradeMock, whose body is otherwise identical, whenever that
 * number is read.
 */
internal const val downgradeMock =
    "{\"data\":2,\"code\":200}"

/**
 * Text identical to addTrialTrackMock: data 1 and code 200.
 */
internal const val upgradeMock =
    "{\"data\":1,\"code\":200}"

/**
 * One-number reply, data 1. It is a separate constant from acceptGiftMock, so the send and accept
 * sides of a gift can be given different bodies.
 */
internal const val sendGiftMock =
    "{\"data\":1,\"code\":200}"

/**
 * One-number reply, data 1. Unlike librarySetMock, it returns no library contents, only the
 * number.
 */
internal const val changeBasicTrackMock =
    "{\"data\":1,\"code\":200}"

/**
 * Subscriber details under data. The flags is_subscriber and subscription_auto_renew are the
 * integers 1, while monthly and active inside subscriptions are JSON booleans. tracks_owned is the
 * string "43", not a number. The subscription price is the string "2.9900" with four decimals,
 * whereas track prices elsewhere are numbers such as 3.99. charges is an empty array.
 * subscription_valid_until and subscription_valid_since have the same text as the single
 * subscription's date_end and date_start, so either place gives the same period.
 */
internal const val userInfoMock =
    "{\n" +
            "   \"data\":{\n" +
            "      \"subscription_type\":3,\n" +
            "      \"is_subscriber\":1,\n" +
            "      \"subscription_auto_renew\":1,\n" +
            "      \"subscription_valid_until\":\"2019-10-2522:32:43+03\",\n" +
            "      \"charges\":[\n" +
            "         \n" +
            "      ],\n" +
            "      \"tracks_owned\":\"43\",\n" +
            "      \"subscriptions\":[\n" +
            "         {\n" +
            "            \"date_end\":\"2019-10-2522:32:43+03\",\n" +
            "            \"date_start\":\"2019-10-1822:32:43+03\",\n" +
            "            \"monthly\":true,\n" +
            "            \"active\":true,\n" +
            "            \"price\":\"2.9900\",\n" +
            "            \"description\":\"AYCE\",\n" +
            "            \"subscriptionid\":2937679\n" +
            "         }\n" +
            "      ],\n" +
            "      \"subscription_valid_since\":\"2019-10-1822:32:43+03\",\n" +
            "      \"subscription_channel\":\"App\"\n" +
            "   },\n" +
            "   \"code\":200\n" +
            "}"

/**
 * The only body with no data wrapper: tracks and charts sit at the top level. tracks is an object
 * keyed by chart id, and each key matches a charts entry's id, which is a string here. Worked
 * lookup: charts[0].id is "159", and tracks["159"].tracks yields the two track entries. In each
 * track the id is a number, while smsid and the ids inside artists, genres and categories are
 * strings. album_name and c_rank are JSON null.
 */
internal const val chartMock = "{\n" +
        "   \"tracks\":{\n" +
        "      \"159\":{\n" +
        "         \"tracks\":[\n" +
        "            {\n" +
        "               \"album_name\":null,\n" +
        "               \"smsid\":\"40103\",\n" +
        "               \"previewfile\":\"/cosmotetracks/aac/166231.aac\",\n" +
        "               \"mcategorieranks2\":1,\n" +
        "               \"comments\":\"\",\n" +
        "               \"t_rank\":2,\n" +
        "               \"playfile\":\"/cosmotetracks/mp3/166231.mp3\",\n" +
        "               \"artists\":[\n" +
        "                  {\n" +
        "                     \"name\":\"DannyAvila\",\n" +
        "                     \"id\":\"2186\",\n" +
        "                     \"role\":\"MainArtist\"\n" +
        "                  }\n" +
        "               ],\n" +
        "               \"genres\":[\n" +
        "                  {\n" +
        "                     \"name\":\"Dance/House\",\n" +
        "                     \"id\":\"44\"\n" +
        "                  }\n" +
        "               ],\n" +
        "               \"owned\":0,\n" +
        "               \"id\":166231,\n" +
        "               \"subscription\":0.69,\n" +
        "               \"imgfile\":\"/cosmotetracks/img/166231.jpg\",\n" +
        "               \"c_rank\":null,\n" +
        "               \"content_provider\":\"SonyMusicEntertainment\",\n" +
        "               \"content_provider_id\":\"A10301A0004147726D\",\n" +
        "               \"isrc\":\"ES5021900663\",\n" +
        "               \"name\":\"HardToLove\",\n" +
        "               \"categories\":[\n" +
        "                  {\n" +
        "                     \"name\":\"Ξένα\",\n" +
        "                     \"id\":\"142\"\n" +
        "                  },\n" +
        "                  {\n" +
        "                     \"name\":\"Pop\",\n" +
        "                     \"id\":\"149\"\n" +
        "                  }\n" +
        "               ],\n" +
        "               \"artistname\":\"DannyAvila\",\n" +
        "               \"rights_body\":\"\",\n" +
        "               \"price\":3.99,\n" +
        "               \"label\":\"sony\",\n" +
        "               \"cat_rank\":7,\n" +
        "               \"thumbfile\":\"/cosmotetracks/img/166231-t.jpg\"\n" +
        "            },\n" +
        "            {\n" +
        "               \"album_name\":null,\n" +
        "               \"smsid\":\"40109\",\n" +
        "               \"previewfile\":\"/cosmotetracks/aac/166225.aac\",\n" +
        "               \"mcategorieranks2\":3,\n" +
        "               \"comments\":\"\",\n" +
        "               \"t_rank\":3,\n" +
        "               \"playfile\":\"/cosmotetracks/mp3/166225.mp3\",\n" +
        "               \"artists\":[\n" +
        "                  {\n" +
        "                     \"name\":\"WillyWilliam\",\n" +
        "                     \"id\":\"2859\",\n" +
        "                     \"role\":\"MainArtist\"\n" +
        "                  },\n" +
        "                  {\n" +
        "                     \"name\":\"Dayvi\",\n" +
        "                     \"id\":\"3572\",\n" +
        "                     \"role\":\"MainArtist\"\n" +
        "                  },\n" +
        "                  {\n" +
        "                     \"name\":\"KellyRuiz\",\n" +
        "                     \"id\":\"3573\",\n" +
        "                     \"role\":\"MainArtist\"\n" +
        "                  },\n" +
        "                  {\n" +
        "                     \"name\":\"VíctorCárdenas\",\n" +
        "                     \"id\":\"3574\",\n" +
        "                     \"role\":\"MainArtist\"\n" +
        "                  }\n" +
        "               ],\n" +
        "               \"genres\":[\n" +
        "                  {\n" +
        "                     \"name\":\"Dance/House\",\n" +
        "                     \"id\":\"44\"\n" +
        "                  }\n" +
        "               ],\n" +
        "               \"owned\":0,\n" +
        "               \"id\":166225,\n" +
        "               \"subscription\":0.69,\n" +
        "               \"imgfile\":\"/cosmotetracks/img/166225.jpg\",\n" +
        "               \"c_rank\":null,\n" +
        "               \"content_provider\":\"SonyMusicMéxico\",\n" +
        "               \"content_provider_id\":\"A10301A0004156637K\",\n" +
        "               \"isrc\":\"MXF011900257\",\n" +
        "               \"name\":\"BailaConmigo(WillyWilliamRemix)\",\n" +
        "               \"categories\":[\n" +
        "                  {\n" +
        "                     \"name\":\"Ξένα\",\n" +
        "                     \"id\":\"142\"\n" +
        "                  },\n" +
        "                  {\n" +
        "                     \"name\":\"Pop\",\n" +
        "                     \"id\":\"149\"\n" +
        "                  }\n" +
        "               ],\n" +
        "               \"artistname\":\"Dayvi,VíctorCárdenas,KellyRuiz,WillyWilliam\",\n" +
        "               \"rights_body\":\"\",\n" +
        "               \"price\":3.99,\n" +
        "               \"label\":\"sony\",\n" +
        "               \"cat_rank\":7,\n" +
        "               \"thumbfile\":\"/cosmotetracks/img/166225-t.jpg\"\n" +
        "            }\n" +
        "         ]\n" +
        "      }\n" +
        "   },\n" +
        "   \"charts\":[\n" +
        "      {\n" +
        "         \"special\":null,\n" +
        "         \"channels\":1,\n" +
        "         \"hide\":0,\n" +
        "         \"name\":\"ΤοpTrending\",\n" +
        "         \"id\":\"159\",\n" +
        "         \"rank\":30,\n" +
        "         \"name_el\":\"ΤοpTrending\",\n" +
        "         \"name_en\":\"ΤοpTrending\"\n" +
        "      }\n" +
        "   ],\n" +
        "   \"code\":200\n" +
        "}"

/**
 * One page of tracks under data, with paging fields rpp 50, cur_page 1, totalpages 56 and total
 * 7751, all numbers. The tracks array holds a single entry, so a page can be much shorter than
 * rpp. Its entry has the same keys as the chart entries, but its name and artist texts contain
 * spaces where the chart body has none.
 */
internal const val trackListMock = "{\n" +
        "   \"data\":{\n" +
        "      \"rpp\":50,\n" +
        "      \"tracks\":[\n" +
        "         {\n" +
        "            \"album_name\":null,\n" +
        "            \"smsid\":\"40103\",\n" +
        "            \"previewfile\":\"/cosmotetracks/aac/166231.aac\",\n" +
        "            \"mcategorieranks2\":1,\n" +
        "            \"comments\":\"\",\n" +
        "            \"t_rank\":2,\n" +
        "            \"playfile\":\"/cosmotetracks/mp3/166231.mp3\",\n" +
        "            \"artists\":[\n" +
        "               {\n" +
        "                  \"name\":\"Danny Avila\",\n" +
        "                  \"id\":\"2186\",\n" +
        "                  \"role\":\"MainArtist\"\n" +
        "               }\n" +
        "            ],\n" +
        "            \"genres\":[\n" +
        "               {\n" +
        "                  \"name\":\"Dance/House\",\n" +
        "                  \"id\":\"44\"\n" +
        "               }\n" +
        "            ],\n" +
        "            \"owned\":0,\n" +
        "            \"id\":166231,\n" +
        "            \"subscription\":0.69,\n" +
        "            \"imgfile\":\"/cosmotetracks/img/166231.jpg\",\n" +
        "            \"c_rank\":\" null\",\n" +
        "            \"content_provider\":\"Sony Music Entertainment\",\n" +
        "            \"content_provider_id\":\"A10301A0004147726D\",\n" +
        "            \"isrc\":\"ES5021900663\",\n" +
        "            \"name\":\"Hard To Love\",\n" +
        "            \"categories\":[\n" +
        "               {\n" +
        "                  \"name\":\"Ξένα\",\n" +
        "                  \"id\":\"142\"\n" +
        "               },\n" +
        "               {\n" +
        "                  \"name\":\"Pop\",\n" +
        "                  \"id\":\"149\"\n" +
        "               }\n" +
        "            ],\n" +
        "            \"artistname\":\"Danny Avila\",\n" +
        "            \"rights_body\":\"\",\n" +
        "            \"price\":3.99,\n" +
        "            \"label\":\"sony\",\n" +
        "            \"cat_rank\":7,\n" +
        "            \"thumbfile\":\"/cosmotetracks/img/166231-t.jpg\"\n" +
        "         }\n" +
        "      ],\n" +
        "      \"cur_page\":1,\n" +
        "      \"totalpages\":56,\n" +
        "      \"total\":7751\n" +
        "   },\n" +
        "   \"code\":200\n" +
        "}"

/**
 * One page of artists with numeric paging fields. totalpages agrees with total and rpp: 4423
 * divided by 50 is 88.46, which rounds up to 89. Each artist has a name, an img thumbnail path and
 * a numeric id. The artist references inside track entries differ: there the id is a string and a
 * role field is added.
 */
internal const val artistListMock = "{\n" +
        "   \"data\":{\n" +
        "      \"rpp\":50,\n" +
        "      \"artists\":[\n" +
        "         {\n" +
        "            \"name\":\"Acidman\",\n" +
        "            \"img\":\"/cosmotetracks/img/143151-t.jpg\",\n" +
        "            \"id\":1583\n" +
        "         },\n" +
        "         {\n" +
        "            \"name\":\"ActiveMember\",\n" +
        "            \"img\":\"/cosmotetracks/img/169046-t.jpg\",\n" +
        "            \"id\":4132\n" +
        "         },\n" +
        "         {\n" +
        "            \"name\":\"AdamakiMina\",\n" +
        "            \"img\":\"/cosmotetracks/img/145359-t.jpg\",\n" +
        "            \"id\":2060\n" +
        "         }\n" +
        "      ],\n" +
        "      \"cur_page\":1,\n" +
        "      \"totalpages\":89,\n" +
        "      \"total\":4423\n" +
        "   },\n" +
        "   \"code\":200\n" +
        "}"

/**
 * Search results under data, with separate tracks and artists blocks, each paged on its own. In
 * both blocks rpp and cur_page are strings ("10" and "1") while totalpages and total are numbers,
 * so this paging must be parsed differently from trackListMock's. Worked check: 12 tracks at 10
 * per page gives 2 pages, and 1 artist gives 1 page. The first track has no genres key at all and
 * a .wav previewfile, so both the genre list's presence and the preview format vary. querysearch
 * holds the query text.
 */
internal const val searchMock = "{\n" +
        "   \"data\":{\n" +
        "      \"tracks\":{\n" +
        "         \"rpp\":\"10\",\n" +
        "         \"tracks\":[\n" +
        "            {\n" +
        "               \"album_name\":null,\n" +
        "               \"smsid\":\"38282\",\n" +
        "               \"previewfile\":\"/cosmotetracks/wav/146698.wav\",\n" +
        "               \"mcategorieranks2\":899,\n" +
        "               \"comments\":\"\",\n" +
        "               \"t_rank\":899,\n" +
        "               \"playfile\":\"/cosmotetracks/mp3/146698.mp3\",\n" +
        "               \"artists\":[\n" +
        "                  {\n" +
        "                     \"name\":\"SoundtrackMusic\",\n" +
        "                     \"id\":\"2758\",\n" +
        "                     \"role\":\"MainArtist\"\n" +
        "                  }\n" +
        "               ],\n" +
        "               \"owned\":0,\n" +
        "               \"id\":146698,\n" +
        "               \"subscription\":0.69,\n" +
        "               \"imgfile\":\"/cosmotetracks/img/146698.jpg\",\n" +
        "               \"c_rank\":null,\n" +
        "               \"content_provider\":\"\",\n" +
        "               \"content_provider_id\":\"\",\n" +
        "               \"isrc\":\"GRVG11800001\",\n" +
        "               \"name\":\"LeaveSundown\",\n" +
        "               \"categories\":[\n" +
        "                  {\n" +
        "                     \"name\":\"Ελληνικά\",\n" +
        "                     \"id\":\"141\"\n" +
        "                  },\n" +
        "                  {\n" +
        "                     \"name\":\"Pop\",\n" +
        "                     \"id\":\"149\"\n" +
        "                  },\n" +
        "                  {\n" +
        "                     \"name\":\"WhenI'mDown\",\n" +
        "                     \"id\":\"161\"\n" +
        "                  }\n" +
        "               ],\n" +
        "               \"artistname\":\"SoundtrackMusic\",\n" +
        "               \"rights_body\":\"viral\",\n" +
        "               \"price\":3.99,\n" +
        "               \"label\":\"arxnet\",\n" +
        "               \"cat_rank\":34,\n" +
        "               \"thumbfile\":\"/cosmotetracks/img/146698-t.jpg\"\n" +
        "            },\n" +
        "            {\n" +
        "               \"album_name\":null,\n" +
        "               \"smsid\":\"38444\",\n" +
        "               \"previewfile\":\"/cosmotetracks/aac/146993.aac\",\n" +
        "               \"mcategorieranks2\":747,\n" +
        "               \"comments\":\"\",\n" +
        "               \"t_rank\":988,\n" +
        "               \"playfile\":\"/cosmotetracks/mp3/146993.mp3\",\n" +
        "               \"artists\":[\n" +
        "                  {\n" +
        "                     \"name\":\"FilippaGiordano\",\n" +
        "                     \"id\":\"2835\",\n" +
        "                     \"role\":\"MainArtist\"\n" +
        "                  },\n" +
        "                  {\n" +
        "                     \"name\":\"PeterCetera\",\n" +
        "                     \"id\":\"2838\",\n" +
        "                     \"role\":\"MainArtist\"\n" +
        "                  }\n" +
        "               ],\n" +
        "               \"genres\":[\n" +
        "                  {\n" +
        "                     \"name\":\"Pop\",\n" +
        "                     \"id\":\"51\"\n" +
        "                  }\n" +
        "               ],\n" +
        "               \"owned\":0,\n" +
        "               \"id\":146993,\n" +
        "               \"subscription\":0.69,\n" +
        "               \"imgfile\":\"/cosmotetracks/img/146993.jpg\",\n" +
        "               \"c_rank\":null,\n" +
        "               \"content_provider\":\"Columbia\",\n" +
        "               \"content_provider_id\":\"A10301A00040039382\",\n" +
        "               \"isrc\":\"MXF011800465\",\n" +
        "               \"name\":\"IfYouLeaveMeNow\",\n" +
        "               \"categories\":[\n" +
        "                  {\n" +
        "                     \"name\":\"Ξένα\",\n" +
        "                     \"id\":\"142\"\n" +
        "                  },\n" +
        "                  {\n" +
        "                     \"name\":\"Pop\",\n" +
        "                     \"id\":\"149\"\n" +
        "                  },\n" +
        "                  {\n" +
        "                     \"name\":\"WhenI'mDown\",\n" +
        "                     \"id\":\"161\"\n" +
        "                  },\n" +
        "                  {\n" +
        "                     \"name\":\"Love\",\n" +
        "                     \"id\":\"217\"\n" +
        "                  },\n" +
        "                  {\n" +
        "                     \"name\":\"LOVESONGS\",\n" +
        "                     \"id\":\"329\"\n" +
        "                  }\n" +
        "               ],\n" +
        "               \"artistname\":\"FilippaGiordano&PeterCetera\",\n" +
        "               \"rights_body\":\"\",\n" +
        "               \"price\":3.99,\n" +
        "               \"label\":\"sony\",\n" +
        "               \"cat_rank\":34,\n" +
        "               \"thumbfile\":\"/cosmotetracks/img/146993-t.jpg\"\n" +
        "            }\n" +
        "         ],\n" +
        "         \"cur_page\":\"1\",\n" +
        "         \"totalpages\":2,\n" +
        "         \"total\":12\n" +
        "      },\n" +
        "      \"artists\":{\n" +
        "         \"rpp\":\"10\",\n" +
        "         \"artists\":[\n" +
        "            {\n" +
        "               \"name\":\"LEAVEMEALONE\",\n" +
        "               \"img\":\"/cosmotetracks/img/146579-t.jpg\",\n" +
        "               \"id\":2678\n" +
        "            }\n" +
        "         ],\n" +
        "         \"cur_page\":\"1\",\n" +
        "         \"totalpages\":1,\n" +
        "         \"total\":1\n" +
        "      },\n" +
        "      \"querystart\":\"\",\n" +
        "      \"querysearch\":\"leave\"\n" +
        "   },\n" +
        "   \"code\":200\n" +
        "}"

/**
 * One-number reply, data 1, with the same text as addTrialTrackMock.
 */
internal const val proposeTrackMock =
    "{\"data\":1,\"code\":200}"

/**
 * A single track: data is the track object itself, not a list. It lacks the mcategorieranks2 and
 * c_rank keys that list entries carry, so those fields cannot be required when reading one track.
 * Its id, 168514, is the id used in activeTrackListMock and wishListShowMock. Its categories
 * include id "159", the same id as the chart in chartMock. The JSON key order differs from list
 * entries (cat_rank comes last), which has no effect on parsing.
 */
internal const val trackMock =
    "{\n" +
            "   \"data\":{\n" +
            "      \"album_name\":null,\n" +
            "      \"smsid\":\"40996\",\n" +
            "      \"previewfile\":\"/cosmotetracks/wav/168514.wav\",\n" +
            "      \"comments\":\"\",\n" +
            "      \"t_rank\":613,\n" +
            "      \"playfile\":\"/cosmotetracks/mp3/168514.mp3\",\n" +
            "      \"artists\":[\n" +
            "         {\n" +
            "            \"name\":\"ΚώσταςΜακεδόνας&Γλυκερία\",\n" +
            "            \"id\":\"4009\",\n" +
            "            \"role\":\"MainArtist\"\n" +
            "         }\n" +
            "      ],\n" +
            "      \"genres\":[\n" +
            "         {\n" +
            "            \"name\":\"-1\",\n" +
            "            \"id\":\"88\"\n" +
            "         }\n" +
            "      ],\n" +
            "      \"owned\":0,\n" +
            "      \"id\":168514,\n" +
            "      \"subscription\":0.69,\n" +
            "      \"imgfile\":\"/cosmotetracks/img/168514.jpg\",\n" +
            "      \"content_provider\":\"DigitalMinds\",\n" +
            "      \"content_provider_id\":\"-1\",\n" +
            "      \"isrc\":\"GRLE11100194\",\n" +
            "      \"name\":\"Αντικριστά\",\n" +
            "      \"categories\":[\n" +
            "         {\n" +
            "            \"name\":\"Ελληνικά\",\n" +
            "            \"id\":\"141\"\n" +
            "         },\n" +
            "         {\n" +
            "            \"name\":\"TopΕλληνικά\",\n" +
            "            \"id\":\"157\"\n" +
            "         },\n" +
            "         {\n" +
            "            \"name\":\"ΤοpTrending\",\n" +
            "            \"id\":\"159\"\n" +
            "         },\n" +
            "         {\n" +
            "            \"name\":\"Love\",\n" +
            "            \"id\":\"217\"\n" +
            "         },\n" +
            "         {\n" +
            "            \"name\":\"APP_TRENDING\",\n" +
            "            \"id\":\"222\"\n" +
            "         },\n" +
            "         {\n" +
            "            \"name\":\"LOVESONGS\",\n" +
            "            \"id\":\"329\"\n" +
            "         }\n" +
            "      ],\n" +
            "      \"artistname\":\"ΚώσταςΜακεδόνας&Γλυκερία\",\n" +
            "      \"rights_body\":\"\",\n" +
            "      \"price\":3.99,\n" +
            "      \"label\":\"digitalminds\",\n" +
            "      \"thumbfile\":\"/cosmotetracks/img/168514-t.jpg\",\n" +
            "      \"cat_rank\":31\n" +
            "   },\n" +
            "   \"code\":200\n" +
            "}"

/**
 * One-number reply, data 1.
 */
internal const val subscribeMock =
    "{\"data\":1,\"code\":200}"

/**
 * One-number reply, data 1, identical to subscribeMock, so subscribing and unsubscribing return
 * the same body.
 */
internal const val unsubscribeMock =
    "{\"data\":1,\"code\":200}"

/**
 * One-number reply, data 1.
 */
internal const val acceptGiftMock =
    "{\"data\":1,\"code\":200}"

/**
 * Library state under data, in seven sections: shuffledata, trial, gift, availabletracks, default,
 * peruser and schedule. In shuffledata, tracks holds the string "2357", which refers to the
 * numeric id 2357 in availabletracks and default, so matching them needs a type conversion.
 * callers are numbers. days lists the integers 0 to 6 without 3. starthour 0 and endhour 23 bound
 * the hours. trial and gift carry string ids. peruser entries add a numeric msisdn. schedule
 * entries add startday/starthour and endday/endhour, here running from 1 at 17 to 2 at 22.
 */
internal const val libraryGetMock =
    "{\n" +
            "   \"data\":{\n" +
            "   \"shuffledata\":{\n" +
            "      \"isenabled\":1,\n" +
            "      \"starthour\":0,\n" +
            "      \"tracks\":[\n" +
            "         \"2357\"\n" +
            "      ],\n" +
            "      \"callers\":[\n" +
            "         3069700000001,\n" +
            "         306970000002\n" +
            "      ],\n" +
            "      \"endhour\":23,\n" +
            "      \"days\":[\n" +
            "         0,\n" +
            "         1,\n" +
            "         2,\n" +
            "         4,\n" +
            "         5,\n" +
            "         6\n" +
            "      ]\n" +
            "   },\n" +
            "   \"trial\":{\n" +
            "      \"imgfile\":\"/cosmotetracks/img/140491.jpg\",\n" +
            "      \"artist\":\"ΓιώργοςΜαργαρίτης\",\n" +
            "      \"name\":\"ΣτοΚελί33\",\n" +
            "      \"previewfile\":\"/cosmotetracks/mp3/140491.mp3\",\n" +
            "      \"id\":\"140491\",\n" +
            "      \"thumbfile\":\"/cosmotetracks/img/140491-t.jpg\"\n" +
            "   },\n" +
            "   \"gift\":{\n" +
            "      \"imgfile\":\"/cosmotetracks/img/140491.jpg\",\n" +
            "      \"artist\":\"ΓιώργοςΜαργαρίτης\",\n" +
            "      \"name\":\"τοΚελί33\",\n" +
            "      \"previewfile\":\"/cosmotetracks/mp3/140491.mp3\",\n" +
            "      \"id\":\"140491\",\n" +
            "      \"thumbfile\":\"/cosmotetracks/img/140491-t.jpg\"\n" +
            "   },\n" +
            "   \"availabletracks\":[\n" +
            "      {\n" +
            "         \"playfile\":\"/cosmotetracks/mp3/2357.mp3\",\n" +
            "         \"id\":2357,\n" +
            "         \"imgfile\":\"/cosmotetracks/img/2357.jpg\",\n" +
            "         \"name\":\"AllThroughtheNight\",\n" +
            "         \"artistname\":\"Kasabian\",\n" +
            "         \"thumbfile\":\"/cosmotetracks/img/2357-t.jpg\"\n" +
            "      },\n" +
            "      {\n" +
            "         \"playfile\":\"/cosmotetracks/mp3/2357.mp3\",\n" +
            "         \"id\":2356,\n" +
            "         \"imgfile\":\"/cosmotetracks/img/2356.jpg\",\n" +
            "         \"name\":\"Money\",\n" +
            "         \"artistname\":\"Ritonfeat.Kah-Lo,MrEazi&Davido\",\n" +
            "         \"thumbfile\":\"/cosmotetracks/img/2356-t.jpg\"\n" +
            "      },\n" +
            "      {\n" +
            "         \"playfile\":\"/cosmotetracks/mp3/2355.mp3\",\n" +
            "         \"id\":2355,\n" +
            "         \"imgfile\":\"/cosmotetracks/img/2355.jpg\",\n" +
            "         \"name\":\"BlessThisAcidHouse\",\n" +
            "         \"artistname\":\"Kasabian\",\n" +
            "         \"thumbfile\":\"/cosmotetracks/img/2355-t.jpg\"\n" +
            "      }\n" +
            "   ],\n" +
            "   \"default\":{\n" +
            "      \"playfile\":\"/cosmotetracks/mp3/2357.mp3\",\n" +
            "      \"id\":2357,\n" +
            "      \"imgfile\":\"/cosmotetracks/img/2357.jpg\",\n" +
            "      \"name\":\"AllThroughtheNight\",\n" +
            "      \"artistname\":\"Kasabian\",\n" +
            "      \"thumbfile\":\"/cosmotetracks/img/2357-t.jpg\"\n" +
            "   },\n" +
            "   \"peruser\":[\n" +
            "      {\n" +
            "         \"playfile\":\"/cosmotetracks/mp3/2357.mp3\",\n" +
            "         \"id\":2356,\n" +
            "         \"imgfile\":\"/cosmotetracks/img/2356.jpg\",\n" +
            "         \"name\":\"Money\",\n" +
            "         \"artistname\":\"Ritonfeat.Kah-Lo,MrEazi&Davido\",\n" +
            "         \"thumbfile\":\"/cosmotetracks/img/2356-t.jpg\",\n" +
            "         \"msisdn\":6970123456\n" +
            "      }\n" +
            "   ],\n" +
            "   \"schedule\":[\n" +
            "      {\n" +
            "         \"playfile\":\"/cosmotetracks/mp3/2355.mp3\",\n" +
            "         \"id\":2355,\n" +
            "         \"imgfile\":\"/cosmotetracks/img/2355.jpg\",\n" +
            "         \"name\":\"BlessThisAcidHouse\",\n" +
            "         \"artistname\":\"Kasabian\",\n" +
            "         \"thumbfile\":\"/cosmotetracks/img/2355-t.jpg\",\n" +
            "         \"startday\":1,\n" +
            "         \"starthour\":17,\n" +
            "         \"endday\":2,\n" +
            "         \"endhour\":22\n" +
            "      }\n" +
            "   ]\n" +
            "   },\n" +
            "   \"code\":200\n" +
            "}"

/**
 * Tracks under data.active_tracks. Each entry carries can_delete and usable as the integers 0 and
 * 1, not booleans, plus paths, names and a numeric id. The two entries are identical and share
 * trackMock's id 168514.
 */
internal const val activeTrackListMock = "{\n" +
        "   \"data\":{\n" +
        "      \"active_tracks\":[\n" +
        "         {\n" +
        "            \"imgfile\":\"/cosmotetracks/img/168514.jpg\",\n" +
        "            \"album_name\":null,\n" +
        "            \"can_delete\":0,\n" +
        "            \"name\":\"Αντικριστά\",\n" +
        "            \"usable\":1,\n" +
        "            \"playfile\":\"/cosmotetracks/mp3/168514.mp3\",\n" +
        "            \"artistname\":\"ΚώσταςΜακεδόνας&Γλυκερία\",\n" +
        "            \"id\":168514,\n" +
        "            \"thumbfile\":\"/cosmotetracks/img/168514-t.jpg\"\n" +
        "         },\n" +
        "         {\n" +
        "            \"imgfile\":\"/cosmotetracks/img/168514.jpg\",\n" +
        "            \"album_name\":null,\n" +
        "            \"can_delete\":0,\n" +
        "            \"name\":\"Αντικριστά\",\n" +
        "            \"usable\":1,\n" +
        "            \"playfile\":\"/cosmotetracks/mp3/168514.mp3\",\n" +
        "            \"artistname\":\"ΚώσταςΜακεδόνας&Γλυκερία\",\n" +
        "            \"id\":168514,\n" +
        "            \"thumbfile\":\"/cosmotetracks/img/168514-t.jpg\"\n" +
        "         }\n" +
        "      ]\n" +
        "   },\n" +
        "   \"code\":200\n" +
        "}"

/**
 * Same entry shape and content as activeTrackListMock, but the list sits under the key wishlist
 * instead of active_tracks. A reader therefore needs a separate wrapper type even though the entry
 * type can be shared.
 */
internal const val wishListShowMock =
    "{\n" +
            "   \"data\":{\n" +
            "      \"wishlist\":[\n" +
            "         {\n" +
            "            \"imgfile\":\"/cosmotetracks/img/168514.jpg\",\n" +
            "            \"album_name\":null,\n" +
            "            \"can_delete\":0,\n" +
            "            \"name\":\"Αντικριστά\",\n" +
            "            \"usable\":1,\n" +
            "            \"playfile\":\"/cosmotetracks/mp3/168514.mp3\",\n" +
            "            \"artistname\":\"ΚώσταςΜακεδόνας&Γλυκερία\",\n" +
            "            \"id\":168514,\n" +
            "            \"thumbfile\":\"/cosmotetracks/img/168514-t.jpg\"\n" +
            "         },\n" +
            "         {\n" +
            "            \"imgfile\":\"/cosmotetracks/img/168514.jpg\",\n" +
            "            \"album_name\":null,\n" +
            "            \"can_delete\":0,\n" +
            "            \"name\":\"Αντικριστά\",\n" +
            "            \"usable\":1,\n" +
            "            \"playfile\":\"/cosmotetracks/mp3/168514.mp3\",\n" +
            "            \"artistname\":\"ΚώσταςΜακεδόνας&Γλυκερία\",\n" +
            "            \"id\":168514,\n" +
            "            \"thumbfile\":\"/cosmotetracks/img/168514-t.jpg\"\n" +
            "         }\n" +
            "      ]\n" +
            "   },\n" +
            "   \"code\":200\n" +
            "}"

/**
 * One-number reply, data 1, identical to wishListRemoveTrackMock.
 */
internal const val wishListAddTrackMock =
    "{\"data\":1,\"code\":200}"

/**
 * One-number reply, data 1.
 */
internal const val wishListRemoveTrackMock =
    "{\"data\":1,\"code\":200}"

/**
 * Same envelope as the one-number replies, but data is 21500 rather than 1. Code that reads the
 * number gets a different value here than from every other action reply.
 */
internal const val removeFromLibraryMock =
    "{\"data\":21500,\"code\":200}"

/**
 * Uses the same seven section keys as libraryGetMock, with different shapes. trial and gift are
 * empty objects, and peruser and schedule are empty arrays. Every shuffledata field is 0,
 * including tracks, callers and days, which are arrays in libraryGetMock, so one parser for both
 * bodies must accept either form. default adds scheduleid, caller as a string, date_configured,
 * and null start and end fields. The single availabletracks entry nests a schedules array whose
 * only element equals default, and its album_name is an empty string rather than null.
 */
internal const val librarySetMock = "{\n" +
        "   \"data\":{\n" +
        "      \"trial\":{\n" +
        "         \n" +
        "      },\n" +
        "      \"gift\":{\n" +
        "         \n" +
        "      },\n" +
        "      \"peruser\":[\n" +
        "         \n" +
        "      ],\n" +
        "      \"shuffledata\":{\n" +
        "         \"isenabled\":0,\n" +
        "         \"starthour\":0,\n" +
        "         \"tracks\":0,\n" +
        "         \"callers\":0,\n" +
        "         \"endhour\":0,\n" +
        "         \"days\":0\n" +
        "      },\n" +
        "      \"default\":{\n" +
        "         \"imgfile\":\"/cosmotetracks/img/170219.jpg\",\n" +
        "         \"name\":\"Paradothika Se Sena\",\n" +
        "         \"playfile\":\"/cosmotetracks/aac/170219.aac\",\n" +
        "         \"starthour\":null,\n" +
        "         \"date_configured\":\"2020-11-30 13:01:27+02\",\n" +
        "         \"scheduleid\":107,\n" +
        "         \"endday\":null,\n" +
        "         \"artistname\":\"Natasa Theodoridou\",\n" +
        "         \"endhour\":null,\n" +
        "         \"startday\":null,\n" +
        "         \"id\":170219,\n" +
        "         \"caller\":\"0\",\n" +
        "         \"thumbfile\":\"/cosmotetracks/img/170219-t.jpg\"\n" +
        "      },\n" +
        "      \"schedule\":[\n" +
        "         \n" +
        "      ],\n" +
        "      \"availabletracks\":[\n" +
        "         {\n" +
        "            \"imgfile\":\"/cosmotetracks/img/170219.jpg\",\n" +
        "            \"trial\":0,\n" +
        "            \"album_name\":\"\",\n" +
        "            \"can_delete\":1,\n" +
        "            \"name\":\"Paradothika Se Sena\",\n" +
        "            \"usable\":1,\n" +
        "            \"playfile\":\"/cosmotetracks/mp3/170219.mp3\",\n" +
        "            \"gift\":0,\n" +
        "            \"artistname\":\"Natasa Theodoridou\",\n" +
        "            \"schedules\":[\n" +
        "               {\n" +
        "                  \"imgfile\":\"/cosmotetracks/img/170219.jpg\",\n" +
        "                  \"name\":\"Paradothika Se Sena\",\n" +
        "                  \"playfile\":\"/cosmotetracks/aac/170219.aac\",\n" +
        "                  \"starthour\":null,\n" +
        "                  \"date_configured\":\"2020-11-30 13:01:27+02\",\n" +
        "                  \"scheduleid\":107,\n" +
        "                  \"endday\":null,\n" +
        "                  \"artistname\":\"Natasa Theodoridou\",\n" +
        "                  \"endhour\":null,\n" +
        "                  \"startday\":null,\n" +
        "                  \"id\":170219,\n" +
        "                  \"caller\":\"0\",\n" +
        "                  \"thumbfile\":\"/cosmotetracks/img/170219-t.jpg\"\n" +
        "               }\n" +
        "            ],\n" +
        "            \"id\":170219,\n" +
        "            \"thumbfile\":\"/cosmotetracks/img/170219-t.jpg\"\n" +
        "         }\n" +
        "      ]\n" +
        "   },\n" +
        "   \"code\":200\n" +
        "}"

/**
 * One-number reply, data 1, with the same text as the other action replies.
 */
internal const val shuffleMock = "{\"data\":1,\"code\":200}"

/**
 * data is an array, not an object: each element is a category with special null, channels 1 and
 * hide 0. Here ids are numbers (141, 142, 143, 456), while the category references inside track
 * entries use the same values as strings, for example "141" and "142". rank ascends 1, 2, 3, 13,
 * with gaps allowed. In each entry, name_el and name_en repeat name exactly.
 */
internal const val categoryListMock = "{\n" +
        "   \"data\":[\n" +
        "      {\n" +
        "         \"special\":null,\n" +
        "         \"channels\":1,\n" +
        "         \"hide\":0,\n" +
        "         \"name\":\"Ελληνικά\",\n" +
        "         \"id\":141,\n" +
        "         \"rank\":1,\n" +
        "         \"name_el\":\"Ελληνικά\",\n" +
        "         \"name_en\":\"Ελληνικά\"\n" +
        "      },\n" +
        "      {\n" +
        "         \"special\":null,\n" +
        "         \"channels\":1,\n" +
        "         \"hide\":0,\n" +
        "         \"name\":\"Ξένα\",\n" +
        "         \"id\":142,\n" +
        "         \"rank\":2,\n" +
        "         \"name_el\":\"Ξένα\",\n" +
        "         \"name_en\":\"Ξένα\"\n" +
        "      },\n" +
        "      {\n" +
        "         \"special\":null,\n" +
        "         \"channels\":1,\n" +
        "         \"hide\":0,\n" +
        "         \"name\":\"ΝέεςΚυκλοφορίες\",\n" +
        "         \"id\":143,\n" +
        "         \"rank\":3,\n" +
        "         \"name_el\":\"ΝέεςΚυκλοφορίες\",\n" +
        "         \"name_en\":\"ΝέεςΚυκλοφορίες\"\n" +
        "      },\n" +
        "      {\n" +
        "         \"special\":null,\n" +
        "         \"channels\":1,\n" +
        "         \"hide\":0,\n" +
        "         \"name\":\"80sFever\",\n" +
        "         \"id\":456,\n" +
        "         \"rank\":13,\n" +
        "         \"name_el\":\"80sFever\",\n" +
        "         \"name_en\":\"80sFever\"\n" +
        "      }\n" +
        "   ],\n" +
        "   \"code\":200\n" +
        "}"

/**
 * One-number reply, data 1. It is kept apart from addTrialTrackMock, whose text is the same, so
 * the two trial operations can diverge.
 */
internal const val activateTrialMock = "{\"data\":1,\"code\":200}"
