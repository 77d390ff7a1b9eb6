/*
 * Runs AutomateTicketSystemDriver.main with System.in and System.out swapped for in-memory streams
 * and compares the printed lines. With no arguments, commands come from standard input after a
 * prompt. With a path, the file is read and each line is echoed before its result. Setup resets
 * the repositories and tearDown restores the console.
 */
package com.cybelix.ticketSystem;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.cybelix.ticketSystem.repository.ColourRepository;
import com.cybelix.ticketSystem.repository.ParkingLotRepository;
import com.cybelix.ticketSystem.repository.TicketRepository;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the driver on standard input and on a file of commands
 */
class AutomateTicketSystemDriverTest {
  /**
   * Saved so tearDown can restore them, since later tests would otherwise write into this buffer.
   */
  private final PrintStream console = System.out;
  private final InputStream keyboard = System.in;
  private final ByteArrayOutputStream out = new ByteArrayOutputStream();

  @BeforeEach
  void setUp() {
    new ParkingLotRepository().reset();
    new TicketRepository().reset();
    new ColourRepository().reset();
    System.setOut(new PrintStream(out, true));
  }

  @AfterEach
  void tearDown() {
    System.setOut(console);
    System.setIn(keyboard);
  }

  private List<String> printed() {
    // lines() accepts any line terminator, so the expected lists don't depend on \n versus \r\n.
    return out.toString().lines().toList();
  }

  @Test
  void unknownCommandPrintsInvalidInput() {
    // The blank second line ends the session, leaving only the prompt and one rejection.
    System.setIn(new ByteArrayInputStream("fly away\n\n".getBytes()));
    AutomateTicketSystemDriver.main(new String[0]);
    assertEquals(List.of("Give Input or just Press <ENTER> To Terminate", "Invalid input"), printed());
  }

  @Test
  void endOfInputEndsSessionLikeAnEmptyLine() {
    System.setIn(new ByteArrayInputStream("create_parking_lot 2\npark KA-01 White\n".getBytes()));
    AutomateTicketSystemDriver.main(new String[0]);
    // With no blank line, end of input must stop the loop; create shows the lot size, 2, and not
    // its SUCCESS result.
    assertEquals(List.of("Give Input or just Press <ENTER> To Terminate", "2",
        "Allocated slot number: 1"), printed());
  }

  @Test
  void runsFileEchoingEachLineBeforeItsResult(@TempDir Path dir) throws Exception {
    Path commands = Files.writeString(dir.resolve("commands.txt"),
        "create_parking_lot 1\npark KA-01 White\nslot_number_for_registration_number KA-01\n");
    AutomateTicketSystemDriver.main(new String[] { commands.toString() });
    assertEquals(List.of("create_parking_lot 1", "1", "park KA-01 White", "Allocated slot number: 1",
        "slot_number_for_registration_number KA-01", "1"), printed());
  }

  @Test
  void fileRunReportsBadLinesAndMissingFile(@TempDir Path dir) throws Exception {
    Path commands = Files.writeString(dir.resolve("commands.txt"),
        "create_parking_lot 1\nleave one\npark KA-01 White\n");
    AutomateTicketSystemDriver.main(new String[] { commands.toString() });
    // A bad line is reported as Invalid input and the run goes on to the next line.
    assertEquals(List.of("create_parking_lot 1", "1", "leave one", "Invalid input",
        "park KA-01 White", "Allocated slot number: 1"), printed());

    // Clears the first run's output so the next check sees only the missing-file message.
    out.reset();
    AutomateTicketSystemDriver.main(new String[] { dir.resolve("missing.txt").toString() });
    assertEquals(List.of(dir.resolve("missing.txt") + " (No such file or directory)"), printed());
  }
}
