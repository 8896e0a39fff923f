/*
 * Runnable that prints the viewer's current report with the print dialog. While it runs, the print
 * button is disabled and a wait cursor is shown.
 */
package serpro.ppgd.formatosexternos;

import java.awt.Cursor;

import javax.swing.JOptionPane;

import net.sf.jasperreports.engine.JasperPrintManager;

/**
 * Tarefa que imprime o relatório exibido no visualizador.
 */
final class TarefaImpressao implements Runnable {

	private PPGDJRViewer visualizador;
	
	TarefaImpressao(PPGDJRViewer visualizador){
		this.visualizador = visualizador;
	}
	
	public final void run() {
		
		try {
			this.visualizador.bprint.setEnabled(false);
			
			this.visualizador.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

			// True shows the system print dialog before printing.
			JasperPrintManager.printReport(this.visualizador.jasperPrint, true);

		} catch (Exception ex) {
			// A failure is logged when error logging is on. The user then gets a message saying
			// printer communication failed and suggesting saving the declaration as PDF and
			// printing again.
			if (PPGDJRViewer.logger.isErrorEnabled())
				PPGDJRViewer.logger.error("Print error.", ex);
			
			String exmsg = "Houve uma falha na comunica\u00e7\u00e3o com a impressora e n\u00e3o foi poss\u00edvel concluir a impress\u00e3o.\n\n" +
					"Recomendamos salvar a declara\u00e7\u00e3o em PDF e imprimi-la novamente.";
			
			JOptionPane.showMessageDialog(this.visualizador, exmsg);
		} finally {
			// Runs after success and failure alike, so the cursor and the print button are
			// restored either way.
			this.visualizador.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			this.visualizador.bprint.setEnabled(true);
		}
		
	}
	
}
