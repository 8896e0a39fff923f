package serpro.ppgd.irpf.contribuinte;

import java.util.StringTokenizer;

import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Observador;

/**
 * Observador que preenche informacaoDestino a partir do código informado quando a faixa de codigoFaixa
 * tem um único intervalo cujo início é igual ao fim; se o intervalo tiver início e fim diferentes, limpa informacaoDestino.
 */

public final class ObservadorCodigoNumerico extends Observador{

	private Codigo codigoFaixa = null;
	private Codigo codigoNumero = null;
	private Informacao informacaoDestino = null;
	
	public ObservadorCodigoNumerico(Codigo codigoFaixa, Codigo codigoNumero, Informacao informacaoDestino) {
		this.codigoFaixa = codigoFaixa;
		this.codigoNumero = codigoNumero;
		this.informacaoDestino = informacaoDestino;
	}

	public final void notifica(Object produtor, String evento, Object valorAntigo, Object valorNovo) {
		// não reconhecerá eventos de validação
		if (!"Val-Property".equals(evento)){
			String conteudoCodigoNumero = this.codigoNumero.getConteudoAtual(0);
			if (!this.codigoNumero.isReadOnly() && conteudoCodigoNumero != null && conteudoCodigoNumero.trim().length() > 0){
				String conteudoCodigoFaixa = this.codigoFaixa.getConteudoAtual(1);
				if (conteudoCodigoFaixa != null && conteudoCodigoFaixa.trim().length() > 0) {
					// Index 2 holds a comma-separated list of ranges. Only a single range is
					// handled, and with two or more ranges the destination is left untouched.
					String conteudoCodigoFaixaArray = this.codigoFaixa.getConteudoAtual(2);
					StringTokenizer stFaixa = new StringTokenizer(conteudoCodigoFaixaArray, ",");
					if (stFaixa.countTokens() == 1) {
						long numIni, numFim;
						final String faixa = stFaixa.nextToken();
						final String faixasAux[] = faixa.split("-");
						// Each range is "start-end". For example, "25-25" sets the destination to
						// "25", while "25-30" clears it. A token without '-' or with non-numeric
						// parts throws here.
						numIni = Long.parseLong(faixasAux[0]);
						numFim = Long.parseLong(faixasAux[1]);
						if (numIni == numFim) {
							this.informacaoDestino.setConteudo(faixasAux[0]);
						} else {
							this.informacaoDestino.clear();
						}
					}
				}
			}
		}
	}
}
