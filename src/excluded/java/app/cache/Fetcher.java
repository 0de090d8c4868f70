package app.cache;

import e40.b0_2;
import e40.d0_2;

import java.io.IOException;

/** Fetches a result for a given input. */
public interface Fetcher {

  /**
   * Fetches the result for the given input.
   * @param building the input to fetch for.
   * @return the fetched result.
   * @throws IOException If an I/O error occurs during the fetch operation.
   */
  d0_2 proceed(final b0_2 building) throws IOException;
}
