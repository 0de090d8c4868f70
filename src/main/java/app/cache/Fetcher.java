package app.cache;

import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

/** Fetches a result for a given input. */
public interface Fetcher {

  /**
   * Fetches the result for the given input.
   * @param building the input to fetch for.
   * @return the fetched result.
   * @throws IOException If an I/O error occurs during the fetch operation.
   */
  Response proceed(final Request building) throws IOException;
}
