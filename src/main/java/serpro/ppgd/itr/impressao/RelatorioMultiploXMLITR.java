package serpro.ppgd.itr.impressao;

import java.io.File;
import java.util.Base64;

import net.sf.jasperreports.engine.JRException;

import classes.FileFormatter;
import classes.IconLoader;

/**
 * Relatório do programa com várias partes; pode trazer, em vez das partes ou junto do recibo,
 * DARFs numerados emitidos pelo serviço da RFB (PDFs em Base64), que são gravados e abertos como
 * documentos próprios.
 */
public class RelatorioMultiploXMLITR extends Relatorio {

	private boolean darf;

	private boolean reciboMaed;

	private String[] darfsSenda;

	public RelatorioMultiploXMLITR() {
	}

	public RelatorioMultiploXMLITR(String titulo, String modelo, String nomeArquivo) {
		this(titulo, modelo, null, null, nomeArquivo);
	}

	public RelatorioMultiploXMLITR(String titulo, String modelo, String caminhoXml, String expressao, String nomeArquivo) {
		super(titulo, modelo, caminhoXml, expressao, 1, nomeArquivo);
	}

	public boolean isDarf() {
		return darf;
	}

	/** Indica um relatório de DARFs numerados (sem partes próprias). */
	public void setDarf(boolean darf) {
		this.darf = darf;
	}

	/** Indica um recibo acompanhado do DARF numerado da multa por atraso. */
	public void setReciboMaed(boolean reciboMaed) {
		this.reciboMaed = reciboMaed;
	}

	public String[] getDarfsSenda() {
		return darfsSenda;
	}

	public void setDarfsSenda(String[] darfsSenda) {
		this.darfsSenda = darfsSenda;
	}

	/** Avisa quando algum DARF numerado pedido não foi emitido. */
	public void verificarDarfSendaGerado() {
		if (darfsSenda == null) {
			return;
		}
		for (String documento : darfsSenda) {
			if (documento == null || documento.trim().isEmpty()) {
				IconLoader.exibirMensagemErro("darf_numerado_nao_emitido");
				return;
			}
		}
	}

	private boolean temPartes() {
		return !partes.isEmpty() && (!darf || reciboMaed);
	}

	/** Grava e abre os DARFs numerados emitidos. */
	private void abrirDarfsSenda() {
		if (darfsSenda == null) {
			return;
		}
		for (int i = 0; i < darfsSenda.length; i++) {
			if (darfsSenda[i] != null && !darfsSenda[i].trim().isEmpty()) {
				String nome = getNomeArquivo() + (reciboMaed ? "-Darf-Multa" : "") + (darfsSenda.length > 1 ? "-" + (i + 1) : "") + ".pdf";
				FileFormatter.salvarEAbrirPdf(Base64.getMimeDecoder().decode(darfsSenda[i]), nome);
			}
		}
	}

	@Override
	public void visualizar() throws JRException {
		if (temPartes()) {
			super.visualizar();
		}
		abrirDarfsSenda();
	}

	@Override
	public File gerarPDF() throws JRException {
		File pdf = temPartes() ? super.gerarPDF() : null;
		abrirDarfsSenda();
		return pdf;
	}

	@Override
	public void imprimir() throws JRException {
		if (temPartes()) {
			super.imprimir();
		}
		abrirDarfsSenda();
	}
}
