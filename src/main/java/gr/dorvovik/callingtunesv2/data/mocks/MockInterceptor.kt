/*
 * Serves fixed JSON for a set of endpoints by matching substrings of the request URL and putting
 * the chosen text in place of the server's body. The class holds no state, so every call depends
 * only on the current request. For each request it first picks a JSON string, then lets the real
 * call run, then rewrites that call's response with status 200, protocol HTTP_2 and the picked
 * body. Every canned payload except the chart one wraps its content in a "data" field beside
 * "code":200.
 */
package gr.dorvovik.callingtunesv2.data.mocks

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Replaces the real server response with canned JSON picked by the request path.
 */
class MockInterceptor : Interceptor {

    /**
     * OkHttp calls this once for each request that passes through the chain. Nothing is kept
     * between calls, so one instance can be shared by any number of concurrent requests. The
     * result is always a rewritten response from the real call, never one built from nothing, so
     * the real call has to complete first.
     */
    override fun intercept(chain: Interceptor.Chain): Response {

        // The full URL text is matched, including scheme, host and query string, not just the
        // path. A query value that contains one of the path fragments below can therefore select
        // that branch.
        val uri = chain.request().url.toUri().toString()
        // The branches are tested top to bottom and the first one whose fragment appears in the
        // URL wins. The fragments are chosen so that none of them is a substring of another
        // endpoint's path. For example, "/v2/activetracklist/" does not contain "v2/tracklist/"
        // because "active" sits between the slash and "tracklist", and "/v2/tracklist/" does not
        // contain "/v2/track/" because "list" follows "track". When adding an endpoint, check it
        // against every earlier fragment in the same way.
        val savedResponse = when {
            // This fragment has no leading slash, unlike the others, but "/v2/activetracklist/"
            // still cannot reach it. A paged track list with one track comes back, with "rpp",
            // "cur_page", "totalpages" and "total" given as numbers. The JSON lines start at
            // column zero, so trimIndent only drops the blank first and last lines. It removes no
            // indentation inside the object.
            uri.contains("v2/tracklist/") -> {"""
{
   "data":{
      "rpp":50,
      "tracks":[
         {
            "album_name":null,
            "smsid":"40103",
            "previewfile":"/cosmotetracks/aac/166231.aac",
            "mcategorieranks2":1,
            "comments":"",
            "t_rank":2,
            "playfile":"/cosmotetracks/mp3/166231.mp3",
            "artists":[
               {
                  "name":"Danny Avila",
                  "id":"2186",
                  "role":"MainArtist"
               }
            ],
            "genres":[
               {
                  "name":"Dance/House",
                  "id":"44"
               }
            ],
            "owned":0,
            "id":166231,
            "subscription":0.69,
            "imgfile":"/cosmotetracks/img/166231.jpg",
            "c_rank":" null",
            "content_provider":"Sony Music Entertainment",
            "content_provider_id":"A10301A0004147726D",
            "isrc":"ES5021900663",
            "name":"Hard To Love",
            "categories":[
               {
                  "name":"Ξένα",
                  "id":"142"
               },
               {
                  "name":"Pop",
                  "id":"149"
               }
            ],
            "artistname":"Danny Avila",
            "rights_body":"",
            "price":3.99,
            "label":"sony",
            "cat_rank":7,
            "thumbfile":"/cosmotetracks/img/166231-t.jpg"
         }
      ],
      "cur_page":1,
      "totalpages":56,
      "total":7751
   },
   "code":200
}
            """.trimIndent()}

            // Search results carry two paged groups, "tracks" and "artists", each with its own
            // "rpp", "cur_page", "totalpages" and "total", plus the echoed "querystart" and
            // "querysearch". In this payload "rpp" and "cur_page" are strings ("10", "1"), while
            // the tracklist payload has them as numbers. A parser that reads both shapes must
            // accept either type. The first track has no "genres" array, so that field must be
            // optional for search tracks.
            uri.contains("/v2/search/") -> {"""
{
   "data":{
      "tracks":{
         "rpp":"10",
         "tracks":[
            {
               "album_name":null,
               "smsid":"38282",
               "previewfile":"/cosmotetracks/wav/146698.wav",
               "mcategorieranks2":899,
               "comments":"",
               "t_rank":899,
               "playfile":"/cosmotetracks/mp3/146698.mp3",
               "artists":[
                  {
                     "name":"SoundtrackMusic",
                     "id":"2758",
                     "role":"MainArtist"
                  }
               ],
               "owned":0,
               "id":146698,
               "subscription":0.69,
               "imgfile":"/cosmotetracks/img/146698.jpg",
               "c_rank":null,
               "content_provider":"",
               "content_provider_id":"",
               "isrc":"GRVG11800001",
               "name":"LeaveSundown",
               "categories":[
                  {
                     "name":"Ελληνικά",
                     "id":"141"
                  },
                  {
                     "name":"Pop",
                     "id":"149"
                  },
                  {
                     "name":"WhenI'mDown",
                     "id":"161"
                  }
               ],
               "artistname":"SoundtrackMusic",
               "rights_body":"viral",
               "price":3.99,
               "label":"arxnet",
               "cat_rank":34,
               "thumbfile":"/cosmotetracks/img/146698-t.jpg"
            },
            {
               "album_name":null,
               "smsid":"38444",
               "previewfile":"/cosmotetracks/aac/146993.aac",
               "mcategorieranks2":747,
               "comments":"",
               "t_rank":988,
               "playfile":"/cosmotetracks/mp3/146993.mp3",
               "artists":[
                  {
                     "name":"FilippaGiordano",
                     "id":"2835",
                     "role":"MainArtist"
                  },
                  {
                     "name":"PeterCetera",
                     "id":"2838",
                     "role":"MainArtist"
                  }
               ],
               "genres":[
                  {
                     "name":"Pop",
                     "id":"51"
                  }
               ],
               "owned":0,
               "id":146993,
               "subscription":0.69,
               "imgfile":"/cosmotetracks/img/146993.jpg",
               "c_rank":null,
               "content_provider":"Columbia",
               "content_provider_id":"A10301A00040039382",
               "isrc":"MXF011800465",
               "name":"IfYouLeaveMeNow",
               "categories":[
                  {
                     "name":"Ξένα",
                     "id":"142"
                  },
                  {
                     "name":"Pop",
                     "id":"149"
                  },
                  {
                     "name":"WhenI'mDown",
                     "id":"161"
                  },
                  {
                     "name":"Love",
                     "id":"217"
                  },
                  {
                     "name":"LOVESONGS",
                     "id":"329"
                  }
               ],
               "artistname":"FilippaGiordano&PeterCetera",
               "rights_body":"",
               "price":3.99,
               "label":"sony",
               "cat_rank":34,
               "thumbfile":"/cosmotetracks/img/146993-t.jpg"
            }
         ],
         "cur_page":"1",
         "totalpages":2,
         "total":12
      },
      "artists":{
         "rpp":"10",
         "artists":[
            {
               "name":"LEAVEMEALONE",
               "img":"/cosmotetracks/img/146579-t.jpg",
               "id":2678
            }
         ],
         "cur_page":"1",
         "totalpages":1,
         "total":1
      },
      "querystart":"",
      "querysearch":"leave"
   },
   "code":200
}
            """.trimIndent()}

            // A single track object sits directly under "data", with no paging fields and no
            // "c_rank" or "mcategorieranks2" keys. It holds nested "artists", "genres" and
            // "categories" arrays. Genre and category ids are strings here, while the track "id"
            // is a number.
            uri.contains("/v2/track/") -> {"""
{
   "data":{
      "album_name":null,
      "smsid":"40996",
      "previewfile":"/cosmotetracks/wav/168514.wav",
      "comments":"",
      "t_rank":613,
      "playfile":"/cosmotetracks/mp3/168514.mp3",
      "artists":[
         {
            "name":"ΚώσταςΜακεδόνας&Γλυκερία",
            "id":"4009",
            "role":"MainArtist"
         }
      ],
      "genres":[
         {
            "name":"-1",
            "id":"88"
         }
      ],
      "owned":0,
      "id":168514,
      "subscription":0.69,
      "imgfile":"/cosmotetracks/img/168514.jpg",
      "content_provider":"DigitalMinds",
      "content_provider_id":"-1",
      "isrc":"GRLE11100194",
      "name":"Αντικριστά",
      "categories":[
         {
            "name":"Ελληνικά",
            "id":"141"
         },
         {
            "name":"TopΕλληνικά",
            "id":"157"
         },
         {
            "name":"ΤοpTrending",
            "id":"159"
         },
         {
            "name":"Love",
            "id":"217"
         },
         {
            "name":"APP_TRENDING",
            "id":"222"
         },
         {
            "name":"LOVESONGS",
            "id":"329"
         }
      ],
      "artistname":"ΚώσταςΜακεδόνας&Γλυκερία",
      "rights_body":"",
      "price":3.99,
      "label":"digitalminds",
      "thumbfile":"/cosmotetracks/img/168514-t.jpg",
      "cat_rank":31
   },
   "code":200
}
            """.trimIndent()}

            // This is a paged artist list with numeric paging fields. Each artist has only "name",
            // "img" and a numeric "id", the same shape as the artists group inside the search
            // payload.
            uri.contains("/v2/artistlist/") -> {"""
{
   "data":{
      "rpp":50,
      "artists":[
         {
            "name":"Acidman",
            "img":"/cosmotetracks/img/143151-t.jpg",
            "id":1583
         },
         {
            "name":"ActiveMember",
            "img":"/cosmotetracks/img/169046-t.jpg",
            "id":4132
         },
         {
            "name":"AdamakiMina",
            "img":"/cosmotetracks/img/145359-t.jpg",
            "id":2060
         }
      ],
      "cur_page":1,
      "totalpages":89,
      "total":4423
   },
   "code":200
}
            """.trimIndent()}

            // Here "data" is a bare array of category objects rather than an object. Each one
            // carries a numeric "id", a "rank", a "hide" flag and separate "name_el" and "name_en"
            // fields. The "special" field is null in every entry, so it must be nullable.
            uri.contains("/v2/categorylist/") -> {"""
{
   "data":[
      {
         "special":null,
         "channels":1,
         "hide":0,
         "name":"Ελληνικά",
         "id":141,
         "rank":1,
         "name_el":"Ελληνικά",
         "name_en":"Ελληνικά"
      },
      {
         "special":null,
         "channels":1,
         "hide":0,
         "name":"Ξένα",
         "id":142,
         "rank":2,
         "name_el":"Ξένα",
         "name_en":"Ξένα"
      },
      {
         "special":null,
         "channels":1,
         "hide":0,
         "name":"ΝέεςΚυκλοφορίες",
         "id":143,
         "rank":3,
         "name_el":"ΝέεςΚυκλοφορίες",
         "name_en":"ΝέεςΚυκλοφορίες"
      },
      {
         "special":null,
         "channels":1,
         "hide":0,
         "name":"80sFever",
         "id":456,
         "rank":13,
         "name_el":"80sFever",
         "name_en":"80sFever"
      }
   ],
   "code":200
}
            """.trimIndent()}

            // These three endpoints share one single-line reply whose "data" is the number 1. It
            // has no newlines or indentation, so it needs no trimIndent.
            uri.contains("/v2/subscribe/") ||
            uri.contains("/v2/unsubscribe/") ||
            uri.contains("/v2/changebasictrack/") -> """{"data":1,"code":200}"""

            // The library-setting reply has empty "trial" and "gift" objects and empty "peruser"
            // and "schedule" arrays. In "shuffledata", "tracks", "callers" and "days" are the
            // number 0. The libraryget payload below gives these same three fields as arrays, so a
            // shared model has to cope with both forms. Schedule fields such as "starthour" and
            // "endday" are null here.
            uri.contains("/v2/libraryset/") -> {
                """
{
   "data":{
      "trial":{
         
      },
      "gift":{
         
      },
      "peruser":[
         
      ],
      "shuffledata":{
         "isenabled":0,
         "starthour":0,
         "tracks":0,
         "callers":0,
         "endhour":0,
         "days":0
      },
      "default":{
         "imgfile":"/cosmotetracks/img/170219.jpg",
         "name":"Paradothika Se Sena",
         "playfile":"/cosmotetracks/aac/170219.aac",
         "starthour":null,
         "date_configured":"2020-11-30 13:01:27+02",
         "scheduleid":107,
         "endday":null,
         "artistname":"Natasa Theodoridou",
         "endhour":null,
         "startday":null,
         "id":170219,
         "caller":"0",
         "thumbfile":"/cosmotetracks/img/170219-t.jpg"
      },
      "schedule":[
         
      ],
      "availabletracks":[
         {
            "imgfile":"/cosmotetracks/img/170219.jpg",
            "trial":0,
            "album_name":"",
            "can_delete":1,
            "name":"Paradothika Se Sena",
            "usable":1,
            "playfile":"/cosmotetracks/mp3/170219.mp3",
            "gift":0,
            "artistname":"Natasa Theodoridou",
            "schedules":[
               {
                  "imgfile":"/cosmotetracks/img/170219.jpg",
                  "name":"Paradothika Se Sena",
                  "playfile":"/cosmotetracks/aac/170219.aac",
                  "starthour":null,
                  "date_configured":"2020-11-30 13:01:27+02",
                  "scheduleid":107,
                  "endday":null,
                  "artistname":"Natasa Theodoridou",
                  "endhour":null,
                  "startday":null,
                  "id":170219,
                  "caller":"0",
                  "thumbfile":"/cosmotetracks/img/170219-t.jpg"
               }
            ],
            "id":170219,
            "thumbfile":"/cosmotetracks/img/170219-t.jpg"
         }
      ]
   },
   "code":200
}
                """.trimIndent()
            }


            // This reply is the fully populated counterpart of the library-setting one.
            // "shuffledata" holds arrays of track ids (as strings), caller numbers (as plain
            // integers) and day indexes, plus an hour range from 0 to 23. "trial" and "gift" give
            // "id" as a string, while the track entries give it as a number. The "peruser" entries
            // add an "msisdn" field, and the "schedule" entries add start/end day and hour
            // numbers. These are integers, for example startday 1 and starthour 17 through endday
            // 2 and endhour 22.
            uri.contains("/v2/libraryget/") -> {"""
{
   "data":{
   "shuffledata":{
      "isenabled":1,
      "starthour":0,
      "tracks":[
         "2357"
      ],
      "callers":[
         306900000001,
         306900000002
      ],
      "endhour":23,
      "days":[
         0,
         1,
         2,
         4,
         5,
         6
      ]
   },
   "trial":{
      "imgfile":"/cosmotetracks/img/140491.jpg",
      "artist":"ΓιώργοςΜαργαρίτης",
      "name":"ΣτοΚελί33",
      "previewfile":"/cosmotetracks/mp3/140491.mp3",
      "id":"140491",
      "thumbfile":"/cosmotetracks/img/140491-t.jpg"
   },
   "gift":{
      "imgfile":"/cosmotetracks/img/140491.jpg",
      "artist":"ΓιώργοςΜαργαρίτης",
      "name":"τοΚελί33",
      "previewfile":"/cosmotetracks/mp3/140491.mp3",
      "id":"140491",
      "thumbfile":"/cosmotetracks/img/140491-t.jpg"
   },
   "availabletracks":[
      {
         "playfile":"/cosmotetracks/mp3/2357.mp3",
         "id":2357,
         "imgfile":"/cosmotetracks/img/2357.jpg",
         "name":"AllThroughtheNight",
         "artistname":"Kasabian",
         "thumbfile":"/cosmotetracks/img/2357-t.jpg"
      },
      {
         "playfile":"/cosmotetracks/mp3/2357.mp3",
         "id":2356,
         "imgfile":"/cosmotetracks/img/2356.jpg",
         "name":"Money",
         "artistname":"Ritonfeat.Kah-Lo,MrEazi&Davido",
         "thumbfile":"/cosmotetracks/img/2356-t.jpg"
      },
      {
         "playfile":"/cosmotetracks/mp3/2355.mp3",
         "id":2355,
         "imgfile":"/cosmotetracks/img/2355.jpg",
         "name":"BlessThisAcidHouse",
         "artistname":"Kasabian",
         "thumbfile":"/cosmotetracks/img/2355-t.jpg"
      }
   ],
   "default":{
      "playfile":"/cosmotetracks/mp3/2357.mp3",
      "id":2357,
      "imgfile":"/cosmotetracks/img/2357.jpg",
      "name":"AllThroughtheNight",
      "artistname":"Kasabian",
      "thumbfile":"/cosmotetracks/img/2357-t.jpg"
   },
   "peruser":[
      {
         "playfile":"/cosmotetracks/mp3/2357.mp3",
         "id":2356,
         "imgfile":"/cosmotetracks/img/2356.jpg",
         "name":"Money",
         "artistname":"Ritonfeat.Kah-Lo,MrEazi&Davido",
         "thumbfile":"/cosmotetracks/img/2356-t.jpg",
         "msisdn":6900000000
      }
   ],
   "schedule":[
      {
         "playfile":"/cosmotetracks/mp3/2355.mp3",
         "id":2355,
         "imgfile":"/cosmotetracks/img/2355.jpg",
         "name":"BlessThisAcidHouse",
         "artistname":"Kasabian",
         "thumbfile":"/cosmotetracks/img/2355-t.jpg",
         "startday":1,
         "starthour":17,
         "endday":2,
         "endhour":22
      }
   ]
   },
   "code":200
}
            """.trimIndent() }

            // The text starts with a newline and then heavy indentation. trimIndent drops the
            // blank first line and strips that indentation, so the body is exactly the one-line
            // JSON with a numeric "data" value.
            uri.contains("/v2/removefromlibrary/") -> """
                                        {"data":21500,"code":200}""".trimIndent()

            // User information with subscription flags sent as 0/1 integers and an owned-track
            // count sent as the string "43". A "subscriptions" array gives the booleans "monthly"
            // and "active" as real JSON booleans and "price" as a string with four decimals.
            // "charges" is an empty array.
            uri.contains("/v2/userinfo/") -> """
{
   "data":{
      "subscription_type":3,
      "is_subscriber":1,
      "subscription_auto_renew":1,
      "subscription_valid_until":"2019-10-2522:32:43+03",
      "charges":[
         
      ],
      "tracks_owned":"43",
      "subscriptions":[
         {
            "date_end":"2019-10-2522:32:43+03",
            "date_start":"2019-10-1822:32:43+03",
            "monthly":true,
            "active":true,
            "price":"2.9900",
            "description":"AYCE",
            "subscriptionid":2937679
         }
      ],
      "subscription_valid_since":"2019-10-1822:32:43+03",
      "subscription_channel":"App"
   },
   "code":200
}
            """.trimIndent()

            // This reply has the same shape as the other action endpoints, with "data" equal to 1.
            uri.contains("/v2/upgrade/") -> """{"data":1,"code":200}"""

            // This reply has "data" equal to 2, unlike the upgrade reply. trimIndent removes the
            // surrounding blank lines and the leading spaces, leaving one line of JSON.
            uri.contains("/v2/downgrade/") ->  """
            {"data":2,"code":200}
            """.trimIndent()


            // The active-track list holds two identical entries with the same "id". Any code that
            // keys a list or a diff by id will see a repeated key when it reads this payload. Each
            // entry has "can_delete" 0 and "usable" 1.
            uri.contains("/v2/activetracklist/") -> """
{
   "data":{
      "active_tracks":[
         {
            "imgfile":"/cosmotetracks/img/168514.jpg",
            "album_name":null,
            "can_delete":0,
            "name":"Αντικριστά",
            "usable":1,
            "playfile":"/cosmotetracks/mp3/168514.mp3",
            "artistname":"ΚώσταςΜακεδόνας&Γλυκερία",
            "id":168514,
            "thumbfile":"/cosmotetracks/img/168514-t.jpg"
         },
         {
            "imgfile":"/cosmotetracks/img/168514.jpg",
            "album_name":null,
            "can_delete":0,
            "name":"Αντικριστά",
            "usable":1,
            "playfile":"/cosmotetracks/mp3/168514.mp3",
            "artistname":"ΚώσταςΜακεδόνας&Γλυκερία",
            "id":168514,
            "thumbfile":"/cosmotetracks/img/168514-t.jpg"
         }
      ]
   },
   "code":200
}
            """.trimIndent()

            // Like the other action replies, this one returns "data":1 with no further content, so
            // callers can only check for success.
            uri.contains("/v2/sendgift/") -> """{"data":1,"code":200}"""

            // This reply is the same single-line success body as the gift-sending endpoint.
            uri.contains("/v2/acceptgift/") -> """{"data":1,"code":200}"""

            // This reply is the same single-line success body, with no trial details. Trial data
            // appears only in the libraryget payload.
            uri.contains("/v2/activatetrial/") -> """{"data":1,"code":200}"""

            // This reply is the same single-line success body as the other action endpoints.
            uri.contains("/v2/addtrialtrack/") -> """{"data":1,"code":200}"""

            // The wishlist reply has the same entry shape as the active-track list and also holds
            // two identical entries. Code that treats wishlist ids as unique would therefore see
            // the same id twice.
            uri.contains("/v2/wishlistshow/") -> {"""
{
   "data":{
      "wishlist":[
         {
            "imgfile":"/cosmotetracks/img/168514.jpg",
            "album_name":null,
            "can_delete":0,
            "name":"Αντικριστά",
            "usable":1,
            "playfile":"/cosmotetracks/mp3/168514.mp3",
            "artistname":"ΚώσταςΜακεδόνας&Γλυκερία",
            "id":168514,
            "thumbfile":"/cosmotetracks/img/168514-t.jpg"
         },
         {
            "imgfile":"/cosmotetracks/img/168514.jpg",
            "album_name":null,
            "can_delete":0,
            "name":"Αντικριστά",
            "usable":1,
            "playfile":"/cosmotetracks/mp3/168514.mp3",
            "artistname":"ΚώσταςΜακεδόνας&Γλυκερία",
            "id":168514,
            "thumbfile":"/cosmotetracks/img/168514-t.jpg"
         }
      ]
   },
   "code":200
}
            """.trimIndent()}

            // This reply is the single-line success body, so adding a track changes nothing in the
            // wishlistshow reply above.
            uri.contains("/v2/wishlistaddtrack/") -> """{"data":1,"code":200}"""

            // This reply is the single-line success body. The wishlist reply stays fixed because
            // this class keeps no state between calls.
            uri.contains("/v2/wishlistremovetrack/") -> """{"data":1,"code":200}"""

            // This reply is the single-line success body, identical to the wishlist actions above.
            uri.contains("/v2/proposetrack/") -> """{"data":1,"code":200}"""

            // This reply is the single-line success body. The shuffle settings returned by the
            // library endpoints do not change after this call.
            uri.contains("/v2/shuffle/") -> """{"data":1,"code":200}"""

            // This is the only payload without a "data" wrapper: "tracks", "charts" and "code" sit
            // at the top level. "tracks" is an object keyed by chart id, and the key "159" matches
            // the string "id" of the single entry in "charts". A parser would look up a chart's
            // tracks through that id.
            uri.contains("/v2/chart/") ->  """
{
   "tracks":{
      "159":{
         "tracks":[
            {
               "album_name":null,
               "smsid":"40103",
               "previewfile":"/cosmotetracks/aac/166231.aac",
               "mcategorieranks2":1,
               "comments":"",
               "t_rank":2,
               "playfile":"/cosmotetracks/mp3/166231.mp3",
               "artists":[
                  {
                     "name":"DannyAvila",
                     "id":"2186",
                     "role":"MainArtist"
                  }
               ],
               "genres":[
                  {
                     "name":"Dance/House",
                     "id":"44"
                  }
               ],
               "owned":0,
               "id":166231,
               "subscription":0.69,
               "imgfile":"/cosmotetracks/img/166231.jpg",
               "c_rank":null,
               "content_provider":"SonyMusicEntertainment",
               "content_provider_id":"A10301A0004147726D",
               "isrc":"ES5021900663",
               "name":"HardToLove",
               "categories":[
                  {
                     "name":"Ξένα",
                     "id":"142"
                  },
                  {
                     "name":"Pop",
                     "id":"149"
                  }
               ],
               "artistname":"DannyAvila",
               "rights_body":"",
               "price":3.99,
               "label":"sony",
               "cat_rank":7,
               "thumbfile":"/cosmotetracks/img/166231-t.jpg"
            },
            {
               "album_name":null,
               "smsid":"40109",
               "previewfile":"/cosmotetracks/aac/166225.aac",
               "mcategorieranks2":3,
               "comments":"",
               "t_rank":3,
               "playfile":"/cosmotetracks/mp3/166225.mp3",
               "artists":[
                  {
                     "name":"WillyWilliam",
                     "id":"2859",
                     "role":"MainArtist"
                  },
                  {
                     "name":"Dayvi",
                     "id":"3572",
                     "role":"MainArtist"
                  },
                  {
                     "name":"KellyRuiz",
                     "id":"3573",
                     "role":"MainArtist"
                  },
                  {
                     "name":"VíctorCárdenas",
                     "id":"3574",
                     "role":"MainArtist"
                  }
               ],
               "genres":[
                  {
                     "name":"Dance/House",
                     "id":"44"
                  }
               ],
               "owned":0,
               "id":166225,
               "subscription":0.69,
               "imgfile":"/cosmotetracks/img/166225.jpg",
               "c_rank":null,
               "content_provider":"SonyMusicMéxico",
               "content_provider_id":"A10301A0004156637K",
               "isrc":"MXF011900257",
               "name":"BailaConmigo(WillyWilliamRemix)",
               "categories":[
                  {
                     "name":"Ξένα",
                     "id":"142"
                  },
                  {
                     "name":"Pop",
                     "id":"149"
                  }
               ],
               "artistname":"Dayvi,VíctorCárdenas,KellyRuiz,WillyWilliam",
               "rights_body":"",
               "price":3.99,
               "label":"sony",
               "cat_rank":7,
               "thumbfile":"/cosmotetracks/img/166225-t.jpg"
            }
         ]
      }
   },
   "charts":[
      {
         "special":null,
         "channels":1,
         "hide":0,
         "name":"ΤοpTrending",
         "id":"159",
         "rank":30,
         "name_el":"ΤοpTrending",
         "name_en":"ΤοpTrending"
      }
   ],
   "code":200
}
            """.trimIndent()

            else -> {""}

        }



        // The real request is still sent through chain.proceed, so any exception it throws
        // propagates and no canned body is returned. The server's response is used only as a
        // template: newBuilder keeps its headers and request link, then the status is forced to
        // 200 and the protocol to HTTP_2 whatever the server replied. The body is encoded as UTF-8
        // bytes so that the Greek text in several payloads keeps its multibyte characters, and its
        // length follows from that byte count. addHeader appends a content-type header and does
        // not remove any the server already sent. A URL that matches no branch falls through to
        // the empty string and gets an empty JSON-typed body with status 200.
        return chain.proceed(chain.request()).newBuilder()
            .code(200)
            .protocol(Protocol.HTTP_2)
            .message(savedResponse)
            .body(savedResponse.toByteArray(Charsets.UTF_8).toResponseBody("application/json".toMediaType()))
            .addHeader("content-type", "application/json")
            .build()
    }

}
