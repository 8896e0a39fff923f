/*
 * Keeps the summary fields of a collection of dependents' accumulated-income entries in step with
 * those entries, and pushes one derived amount into the declaration. notifica receives insertions
 * and removals as well as field changes from each entry it has attached itself to, and uses the
 * attribute name to pick which sums to redo. Each atualiza method walks the whole current list and
 * sums one field into a grand total and into subtotals for options "A" and "E". It then overwrites
 * the collection's total fields, so every recount starts fresh rather than adjusting by the
 * change.
 */
package classes;

import java.util.List;

import serpro.ppgd.irpf.DeclaracaoIRPF;
import serpro.ppgd.irpf.rendacm.ColecaoRendAcmDependente;
import serpro.ppgd.irpf.rendacm.RendAcmDependente;
import serpro.ppgd.irpf.rendacm.RendAcmTitular;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

/**
 * 
 * Observador que mantem os totais da Coleção de Rendimentos do Dependente
 *
 */
public final class DependenteTotaisObserver extends Observador
{
	/**
	 * Source of the entries that are summed and owner of every total field the atualiza methods
	 * overwrite.
	 */
	private ColecaoRendAcmDependente dependentes = null;
	
	/**
	 * Only used to receive the positive exclusive remainder built in atualizaRendimentosRecebidos.
	 */
	private DeclaracaoIRPF declaracao;

	public DependenteTotaisObserver(ColecaoRendAcmDependente dependentes,
			DeclaracaoIRPF declaracao) {
		this.dependentes = dependentes;
		this.declaracao = declaracao;
	}

	/**
	 * As notificações vêm da coleção e da classe RendAcmDependente
	 */
	@Override
	public final void notifica(Object origem, String atributo, Object campo, Object objeto)
	{
		// A notification with no attribute name is ignored, as is any name matching none of the
		// branches below.
		if(atributo == null) { return; }
		
		if (atributo.equals("ObjetoInserido"))
		{
			// Attaching this observer to the new entry makes its later field edits reach notifica;
			// all five totals are then rebuilt so they include it.
			RendAcmDependente weak = (RendAcmDependente) objeto;
			weak.addObservador(this);

			atualizaRendimentosRecebidos();
			atualizaContribuicaoPrevOficial();
			atualizaPensaoAlimenticia();
			atualizaImpostoRetidoFonte();
			atualizaImpostoDevidoRRA();
						
			return;
		}
		
		if (atributo.equals("ObjetoRemovido"))
		{
			// Detaching keeps a removed entry's later edits from altering totals it no longer
			// belongs to.
			RendAcmDependente weak = (RendAcmDependente) objeto;
			weak.removeObservador(this);
			
			atualizaRendimentosRecebidos();
			atualizaContribuicaoPrevOficial();
			atualizaPensaoAlimenticia();
			atualizaImpostoRetidoFonte();
			atualizaImpostoDevidoRRA();
			
			return;
		}		
		
		// The option decides whether an entry counts toward the "A" or "E" subtotal of every
		// field, so a change here requires all sums to be redone.
		if (atributo.equals("Op\u00e7\u00e3o pela Forma de Tributa\u00e7\u00e3o"))
		{
			atualizaRendimentosRecebidos();
			atualizaContribuicaoPrevOficial();
			atualizaPensaoAlimenticia();
			atualizaImpostoRetidoFonte();
			atualizaImpostoDevidoRRA();
			
			return;
		}
		
		// Contribution, pension and withheld tax are each subtracted in the exclusive remainder,
		// so a change to any of them also recomputes the received-income sums.
		if (atributo.equals("Contribui\u00e7\u00e3o Previdenci\u00e1ria Oficial"))
		{
			atualizaContribuicaoPrevOficial();
			atualizaRendimentosRecebidos();

			return;
		}

		if (atributo.equals("Pens\u00e3o Aliment\u00edcia"))
		{
			atualizaPensaoAlimenticia();
			atualizaRendimentosRecebidos();

			return;
		}

		if (atributo.equals("Imposto Retido na Fonte"))
		{
			atualizaImpostoRetidoFonte();
			atualizaRendimentosRecebidos();

			return;
		}
		
		if (atributo.equals("Rendimentos Recebidos"))
		{
			atualizaRendimentosRecebidos();

			return;
		}		

		if (atributo.equals("Imposto Devido RRA"))
		{
			atualizaImpostoDevidoRRA();

			return;
		}		
	}

	/**
	 * Each atualiza method reads only the entries and never another total, so the order in which
	 * notifica calls them does not change the results. An entry whose option is neither "A" nor
	 * "E" counts only in the grand total.
	 */
	private void atualizaImpostoRetidoFonte()
	{
		Valor total = new Valor();
		Valor ajuste = new Valor();
		Valor exclusiva = new Valor();
		
		for (RendAcmDependente r : (List<RendAcmDependente>) (List) dependentes.recuperarLista())
		{
			if("A".equals(r.getOpcaoTributacao().asString()))
			{
				ajuste.append('+', r.getImpostoRetidoFonte());
			}
			else if ("E".equals(r.getOpcaoTributacao().asString()))
			{
				exclusiva.append('+', r.getImpostoRetidoFonte());
			}

			total.append('+', r.getImpostoRetidoFonte());
		}
	
		dependentes.getTotaisImpostoRetidoFonte().setConteudo(total);
		dependentes.getTotaisImpostoRetidoFonteAjuste().setConteudo(ajuste);
		dependentes.getTotaisImpostoRetidoFonteExclusiva().setConteudo(exclusiva);
	}
	
	
	private void atualizaPensaoAlimenticia()
	{
		Valor total = new Valor();
		Valor ajuste = new Valor();
		Valor exclusiva = new Valor();
		
		for (RendAcmDependente r : (List<RendAcmDependente>) (List) dependentes.recuperarLista())
		{
			if("A".equals(r.getOpcaoTributacao().asString()))
			{
				ajuste.append('+', r.getPensaoAlimenticia());
			}
			else if ("E".equals(r.getOpcaoTributacao().asString()))
			{
				exclusiva.append('+', r.getPensaoAlimenticia());
			}

			total.append('+', r.getPensaoAlimenticia());
		}
	
		dependentes.getTotaisPensaoAlimenticia().setConteudo(total);
		dependentes.getTotaisPensaoAlimenticiaAjuste().setConteudo(ajuste);
		dependentes.getTotaisPensaoAlimenticiaExclusiva().setConteudo(exclusiva);
	}

	private void atualizaContribuicaoPrevOficial()
	{
		Valor total = new Valor();
		Valor ajuste = new Valor();
		Valor exclusiva = new Valor();
		
		for (RendAcmDependente r : (List<RendAcmDependente>) (List) dependentes.recuperarLista())
		{
			if("A".equals(r.getOpcaoTributacao().asString()))
			{
				ajuste.append('+', r.getContribuicaoPrevOficial());
			}
			else if ("E".equals(r.getOpcaoTributacao().asString()))
			{
				exclusiva.append('+', r.getContribuicaoPrevOficial());
			}

			total.append('+', r.getContribuicaoPrevOficial());
		}
	
		dependentes.getTotaisContribuicaoPrevOficial().setConteudo(total);
		dependentes.getTotaisContribuicaoPrevOficialAjuste().setConteudo(ajuste);
		dependentes.getTotaisContribuicaoPrevOficialExclusiva().setConteudo(exclusiva);
	}


	/**
	 * Besides the three sums, builds the exclusive remainder: for each "E" entry, received income
	 * minus contribution, pension and withheld tax, added only when it is above zero. For example,
	 * entries leaving 2.000,00 and -500,00 give 2.000,00, because the negative one is dropped
	 * instead of netted.
	 */
	private void atualizaRendimentosRecebidos()
	{
		Valor total = new Valor();
		Valor ajuste = new Valor();
		Valor exclusiva = new Valor();
		Valor raaDependentes = new Valor();
		
		for (RendAcmTitular r : (List<RendAcmTitular>) (List) dependentes.recuperarLista())
		{
			if("A".equals(r.getOpcaoTributacao().asString()))
			{
				ajuste.append('+', r.getRendRecebidos());
			}
			else if ("E".equals(r.getOpcaoTributacao().asString()))
			{
				exclusiva.append('+', r.getRendRecebidos());

				Valor diferencaRra = new Valor();
				diferencaRra.append('+',r.getRendRecebidos());
				diferencaRra.append('-',r.getContribuicaoPrevOficial());
				diferencaRra.append('-',r.getPensaoAlimenticia());
				diferencaRra.append('-',r.getImpostoRetidoFonte());
				
				if ( diferencaRra.comparacao(">", "0,00") )
				{
					raaDependentes.append('+',diferencaRra);
				}
			}

			total.append('+', r.getRendRecebidos());
		}
	
		dependentes.getTotaisRendRecebidos().setConteudo(total);
		dependentes.getTotaisRendRecebidosAjuste().setConteudo(ajuste);
		dependentes.getTotaisRendRecebidosExclusiva().setConteudo(exclusiva);

		// The remainder is stored in the declaration rather than in the collection, and is
		// replaced on every call.
		declaracao.getRendTributacaoExclusiva().getRraDependentes().setConteudo(raaDependentes);
	}

	/**
	 * Sums the tax-due field over all entries with no split by option.
	 */
	private void atualizaImpostoDevidoRRA()
	{
		Valor total = new Valor();
		
		for (RendAcmDependente r : (List<RendAcmDependente>) (List) dependentes.recuperarLista())
		{
			total.append('+', r.getImpostoDevidoRRA());
		}
	
		dependentes.getTotaisImpostoDevidoRRA().setConteudo(total);
	}
}
