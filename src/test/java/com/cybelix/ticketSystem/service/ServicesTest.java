/*
 * Drives each service through ActionMapper.getService with a group name and one command line, and
 * checks the string processService returns. Every test resets the repositories and captures
 * standard output, because creating a lot prints its size there instead of returning it. The cases
 * cover lot creation, lowest-free-slot allocation, duplicate registrations, freeing a slot,
 * status, and lookups by colour and registration.
 */
package com.cybelix.ticketSystem.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cybelix.ticketSystem.repository.ColourRepository;
import com.cybelix.ticketSystem.repository.ParkingLotRepository;
import com.cybelix.ticketSystem.repository.TicketRepository;
import com.cybelix.ticketSystem.utils.ActionMapper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * One test a job, through the services as ActionMapper hands them out
 */
class ServicesTest {
  private final PrintStream console = System.out;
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
  }

  private static String run(String group, String line) {
    return ActionMapper.getService(group).processService(line);
  }

  /** Splits a space-joined report and sorts it, since colour sets come out in hash order. */
  private static List<String> sorted(String report) {
    // trim drops a leading or trailing space so split yields no empty item; for example, "3 1 "
    // gives [1, 3] after sorting.
    String[] items = report.trim().split(" ");
    Arrays.sort(items);
    return Arrays.asList(items);
  }

  @Test
  void createsLotOfGivenSizeAndRefusesZero() {
    // A size of 0 is refused with INVALID INPUT and prints nothing, so the later read of output
    // holds only 3.
    assertEquals("INVALID INPUT", run("CREATE", "create_parking_lot 0"));
    assertEquals("SUCCESS", run("CREATE", "create_parking_lot 3"));
    assertEquals("3", out.toString().trim());
  }

  @Test
  void parksInLowestFreeSlotUntilFull() {
    run("CREATE", "create_parking_lot 2");
    assertEquals("Allocated slot number: 1", run("TICKET", "park KA-01 White"));
    assertEquals("Allocated slot number: 2", run("TICKET", "park KA-02 Black"));
    assertEquals("Sorry, parking lot is full", run("TICKET", "park KA-03 Red"));
  }

  @Test
  void refusedDuplicateRegistrationLeavesSlotFree() {
    run("CREATE", "create_parking_lot 2");
    run("TICKET", "park KA-01 White");
    // Slot 2 is free here, yet a registration already parked is refused with the full message;
    // slot 2 then goes to KA-02 and KA-01 stays in slot 1.
    assertEquals("Sorry, parking lot is full", run("TICKET", "park KA-01 Red"));
    assertEquals("Allocated slot number: 2", run("TICKET", "park KA-02 Black"));
    assertEquals("1", run("REPORT", "slot_number_for_registration_number KA-01"));
  }

  @Test
  void leaveFreesSlotForNextCar() {
    run("CREATE", "create_parking_lot 2");
    run("TICKET", "park KA-01 White");
    run("TICKET", "park KA-02 Black");
    assertEquals("Slot Number 1 is free", run("TICKET", "leave 1"));
    // Slot 1 was freed, so the next car gets 1, the lowest free slot.
    assertEquals("Allocated slot number: 1", run("TICKET", "park KA-03 Red"));
  }

  @Test
  void statusListsOccupiedSlotsOnly() {
    run("CREATE", "create_parking_lot 3");
    run("TICKET", "park KA-01 White");
    run("TICKET", "park KA-02 Black");
    run("TICKET", "leave 1");
    // Each occupied slot gives slot, registration and upper-cased colour, tab-separated and
    // newline-ended; freed slot 1 is left out.
    assertEquals("2\tKA-02\tBLACK\n", run("REPORT", "status"));
  }

  @Test
  void reportsRegistrationsAndSlotsByColour() {
    run("CREATE", "create_parking_lot 3");
    run("TICKET", "park KA-01 White");
    run("TICKET", "park KA-02 Black");
    run("TICKET", "park KA-03 white");
    // Colours match without regard to case: White and white are both found when asking for White
    // or WHITE.
    assertEquals(List.of("KA-01", "KA-03"),
        sorted(run("REPORT", "registration_numbers_for_cars_with_colour White")));
    assertEquals(List.of("1", "3"), sorted(run("REPORT", "slot_numbers_for_cars_with_colour WHITE")));
  }

  @Test
  void findsSlotByRegistration() {
    run("CREATE", "create_parking_lot 2");
    run("TICKET", "park KA-01 White");
    run("TICKET", "park KA-02 Black");
    // Registration lookup ignores case, and an unknown number yields Not found.
    assertEquals("2", run("REPORT", "slot_number_for_registration_number ka-02"));
    assertEquals("Not found", run("REPORT", "slot_number_for_registration_number KA-09"));
  }
}
