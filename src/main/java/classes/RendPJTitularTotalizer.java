/*
 * Recomputes four totals of a collection of employer income rows whenever rows are added, removed
 * or edited. It registers itself on each inserted row and unregisters on removal so field edits
 * arrive as named events. The 13th-salary sum is also copied into the declaration's
 * exclusive-taxation section. The income sum additionally records the CPF/CNPJ of the payer with
 * the largest combined income.
 */
package classes;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.rendpj.ColecaoRendPJTitular;
import serpro.ppgd.irpf.rendpj.RendPJTitular;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

public final class RendPJTitularTotalizer extends Observador {

	private ColecaoRendPJTitular colecao = null;
	private DeclaracaoIRPF declaracao;

	public RendPJTitularTotalizer(ColecaoRendPJTitular colecao, DeclaracaoIRPF declaracao) {
		this.colecao = colecao;
		this.declaracao = declaracao;
	}

	@Override
	public final void notifica(Object obj, String evento, Object dados, Object dados2) {
		if (evento != null) {
			if (evento.equals("ObjetoInserido")) {
				// dados2 carries the row; a different type makes this cast throw. All four sums
				// are redone because the row adds to each.
				RendPJTitular lnhRendPJ = (RendPJTitular) dados2;
				lnhRendPJ.addObservador(this);
				sumRendRecebidoPJ();
				sumContribuicaoPrevOficial();
				sumDecimoTerceiro();
				sumImpostoRetidoFonte();
			} else if (evento.equals("ObjetoRemovido")) {
				RendPJTitular lnhRendPJ = (RendPJTitular) dados2;
				lnhRendPJ.removeObservador(this);
				sumRendRecebidoPJ();
				sumContribuicaoPrevOficial();
				sumDecimoTerceiro();
				sumImpostoRetidoFonte();
			}

			else if (evento.equals("Contribuição Previdenciária Oficial")) {
				sumContribuicaoPrevOficial();
			}

			else if (evento.equals("13º Salário")) {
				sumDecimoTerceiro();
			}

			else if (evento.equals("Imposto Retido na Fonte")) {
				sumImpostoRetidoFonte();
			}

			else if (evento.equals("Rendimentos Recebidos de Pessoa Jurídica") || evento.equals("CPF/CNPJ da Fonte Pagadora")) {
				// A payer CPF/CNPJ change regroups the per-payer sums, so the largest-payer field
				// is recomputed along with the income total.
				sumRendRecebidoPJ();
			}
		}
	}

	private void sumImpostoRetidoFonte() {
		Valor impostoRetidoFonte = new Valor();

		for (Iterator<RendPJTitular> i = ((List<RendPJTitular>) (List) colecao.recuperarLista()).iterator(); i.hasNext();) {
			RendPJTitular lnhRend = i.next();
			impostoRetidoFonte.append('+', lnhRend.getImpostoRetidoFonte());
		}
		colecao.getTotaisImpostoRetidoFonte().setConteudo(impostoRetidoFonte);
	}

	private void sumDecimoTerceiro() {
		Valor decimoTerceiro = new Valor();

		for (Iterator<RendPJTitular> i = ((List<RendPJTitular>) (List) colecao.recuperarLista()).iterator(); i.hasNext();) {
			RendPJTitular lnhRend = i.next();
			decimoTerceiro.append('+', lnhRend.getDecimoTerceiro());
		}
		// The same sum goes to the declaration's exclusive-taxation 13th-salary field, which the
		// exclusive-taxation totalizer uses as the starting value of its total.
		declaracao.getRendTributacaoExclusiva().getDecimoTerceiro().setConteudo(decimoTerceiro);
		colecao.getTotaisDecimoTerceiro().setConteudo(decimoTerceiro);
	}

	private void sumContribuicaoPrevOficial() {
		Valor contribuicaoPrevOficial = new Valor();

		for (Iterator<RendPJTitular> i = ((List<RendPJTitular>) (List) colecao.recuperarLista()).iterator(); i.hasNext();) {
			RendPJTitular lnhRend = i.next();

			contribuicaoPrevOficial.append('+', lnhRend.getContribuicaoPrevOficial());
		}
		colecao.getTotaisContribuicaoPrevOficial().setConteudo(contribuicaoPrevOficial);
	}

	/*
	 * Cria uma Map contendo os conteudos dos campos 'Rendimentos Recebidos de Pessoa Jurídica' agrupados por CPF/CNPJ
	 * da fonte pagadora e define qual CPF/CNPJ tem maior valor somado ao final.
	 */
	private void sumRendRecebidoPJ() {
		// Auxiliar comparador de somas
		Map aux = new Hashtable();
		// rendAux holds the row whose payer currently has the largest accumulated sum; only its
		// CPF/CNPJ is used after the loop.
		RendPJTitular rendAux = null;
		Valor rendRecebidoPJ = new Valor();
		for (Iterator<RendPJTitular> i = ((List<RendPJTitular>) (List) colecao.recuperarLista()).iterator(); i.hasNext();) {
			RendPJTitular lnhRend = i.next();
			rendRecebidoPJ.append('+', lnhRend.getRendRecebidoPJ());

			// Per-payer sums are keyed by the payer's CPF/CNPJ string; the first row for a payer
			// seeds its entry and later rows add to it.
			if (!aux.containsKey(lnhRend.getNIFontePagadora().asString())) {
				Valor valor = new Valor();
				valor.setConteudo(lnhRend.getRendRecebidoPJ().getConteudoFormatado());
				aux.put(lnhRend.getNIFontePagadora().asString(), valor);
			} else {
				Valor valor = (Valor) aux.get(lnhRend.getNIFontePagadora().asString());
				valor.append('+', lnhRend.getRendRecebidoPJ().getConteudoFormatado());
			}

			// Verifica e guarda o maior rendimento
			if (rendAux == null) {
				rendAux = lnhRend;
			} else {
				// Compares the current payer's running sum with the leader's running sum; a tie
				// keeps the earlier leader. For example, rows A 100, B 150, A 80 make A the
				// leader, then B (150 > 100), then A again (180 > 150).
				if (((Valor) aux.get(lnhRend.getNIFontePagadora().asString()))
						.comparacao(">", ((Valor) aux.get(rendAux.getNIFontePagadora().asString())).getConteudoFormatado())) {
					rendAux = lnhRend;
				}
			}
		}

		// Define no campo o CPF/CNPJ com maior valor somado
		if (rendAux == null) {
			// An empty collection leaves no leader, so the field is cleared rather than keeping a
			// stale CPF/CNPJ.
			colecao.getNiMaiorFontePagadora().clear();
		} else {
			colecao.getNiMaiorFontePagadora().setConteudo(rendAux.getNIFontePagadora().getConteudoFormatado());
		}

		colecao.getTotaisRendRecebidoPJ().setConteudo(rendRecebidoPJ);
	}
}
