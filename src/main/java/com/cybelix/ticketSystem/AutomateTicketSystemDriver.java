package com.cybelix.ticketSystem;

import com.cybelix.ticketSystem.enums.ActionsList;
import com.cybelix.ticketSystem.utils.ActionMapper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Scanner;

/**
 * Driver class to provide the services ot the input reader
 */
public class AutomateTicketSystemDriver {

  /**
   * With no argument, commands are read from standard input until an empty line. Otherwise each
   * line of the file named by the first argument is run in turn.
   */
  public static void main(String[] args) {
    if (args.length == 0) {
      System.out.println("Give Input or just Press <ENTER> To Terminate");
      Scanner scanner = new Scanner(System.in);
      String input = scanner.hasNextLine() ? scanner.nextLine() : null;
      // An empty line or the end of input ends the interactive session.
      while (input != null && input.length() > 0) {
        executeInputAction(input);
        input = scanner.hasNextLine() ? scanner.nextLine() : null;
      }
    } else {
      FileReader inputFile = null;
      try {
        File file = new File(args[0]);
        inputFile = new FileReader(file);
        BufferedReader br = new BufferedReader(inputFile);

        String line;
        while ((line = br.readLine()) != null) {
          // Each file line is echoed before its output, so results can be matched to their
          // commands.
          System.out.println(line);
          executeInputAction(line);
        }
      } catch (FileNotFoundException e) {
        System.out.println(e.getLocalizedMessage());
      } catch (Exception e) {
        System.out.println(e.getLocalizedMessage());
      } finally {
        if (inputFile != null) {
          try {
            inputFile.close();
          } catch (IOException e) {
            System.out.println(e.getLocalizedMessage());
          }
        }
      }
    }
  }

  /**
   * Maps one input line to its service and runs it
   * 
   * @param input
   */
  private static void executeInputAction(String input) {
    ActionsList actionsList = null;
    try {
      // Only the first space-separated word picks the action, in any letter case. For example,
      // "park KA-01 White" gives PARK. An unknown word prints "Invalid input" and the line is
      // skipped.
      actionsList = ActionsList.valueOf(input.split(" ")[0].toUpperCase());
    } catch (IllegalArgumentException e) {
      System.out.println("Invalid input");
    }
    if (actionsList != null) {
      // toString gives the service group ("CREATE", "TICKET" or "REPORT"), not the constant name.
      // The service then receives the whole original line.
      String action = actionsList.toString();

      if (action != null) {
        try {
          ActionMapper.getService(action).processService(input);
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
          // A missing or non-numeric field, such as "leave" or "leave one", is reported and the
          // next line still runs.
          System.out.println("Invalid input");
        }
      }
    }

  }
}
