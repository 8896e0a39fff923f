/*
 * Computes the tax owed on one holder entry's accumulated income and stores it in that entry's
 * tax-due field. Every notification, whatever its attribute, triggers a full recomputation. When
 * the option is "E", net income is compared with four band limits scaled by the number of months
 * and taxed progressively. The top band's rate is applied to the whole net amount, and a deduction
 * built from the narrower bands below it is subtracted; any other option writes zero.
 */
package classes;

import serpro.ppgd.irpf.rendacm.RendAcmTitular;
import serpro.ppgd.negocio.Observador;
import serpro.ppgd.negocio.Valor;

public final class ImpostoRraObserver extends Observador
{
	/**
	 * The single entry that is both read and written; the observer keeps no other state.
	 */
	private RendAcmTitular titular = null;
	
	public ImpostoRraObserver(RendAcmTitular titular)
	{
		this.titular = titular;
	}
	
	@Override
	public final void notifica(Object origem, String atributo, Object antigo, Object novo)
	{
		if (titular.getOpcaoTributacao().asString().equals("E"))
		{
			Valor rendimentoLiquido = new Valor();
			// Only contribution and pension are subtracted here; withheld tax stays in the net
			// amount.
			rendimentoLiquido.setConteudo( titular.getRendRecebidos() );
			rendimentoLiquido.append('-', titular.getContribuicaoPrevOficial());
			rendimentoLiquido.append('-', titular.getPensaoAlimenticia());
			
			// The month count is read through its text form; the limits below scale linearly with
			// it, so with 2 months 1.637,11 becomes 3.274,22.
			Valor numMeses = new Valor(titular.getNumMeses().asString()) ;
			
			// Faixa 1 * Meses
			Valor faixa1 = new Valor();
			// Each limit, and every intermediate value below, is set to four decimal places before
			// it is multiplied.
			faixa1.converteQtdCasasDecimais(4);
			faixa1.setConteudo("1.637,11");
			faixa1.append('*', numMeses);

			// Faixa 2 * Meses
			Valor faixa2 = new Valor();
			faixa2.converteQtdCasasDecimais(4);
			faixa2.setConteudo("2.453,50");
			faixa2.append('*', numMeses);

			// Faixa 3 * Meses
			Valor faixa3 = new Valor();
			faixa3.converteQtdCasasDecimais(4);
			faixa3.setConteudo("3.271,38");
			faixa3.append('*', numMeses);

			// Faixa 4 * Meses
			Valor faixa4 = new Valor();
			faixa4.converteQtdCasasDecimais(4);
			faixa4.setConteudo("4.087,65");
			faixa4.append('*', numMeses);
			
			Valor imposto = new Valor();
			
			// Because the comparisons use <=, a net amount exactly on a limit falls into the lower
			// band.
			if ( rendimentoLiquido.comparacao("<=", faixa1) )
			{
				// Faixa 1 - 0%
				imposto.setConteudo("0,00");
			}
			else if ( rendimentoLiquido.comparacao("<=", faixa2) )
			{
				// Faixa 2 - 7,5%
				Valor p1 = new Valor();
				p1.converteQtdCasasDecimais(4);
				p1.setConteudo(rendimentoLiquido);
				p1.append('*', "0,075");

				Valor p2 = new Valor();
				p2.converteQtdCasasDecimais(4);
				p2.setConteudo(faixa1);
				p2.append('*', "0,075");

				imposto.setConteudo(p1);
				imposto.append('-', p2);
			}
			else if ( rendimentoLiquido.comparacao("<=", faixa3) )
			{
				// Faixa 3 - 15%
				Valor p1 = new Valor();
				p1.converteQtdCasasDecimais(4);
				p1.setConteudo(rendimentoLiquido);
				p1.append('*', "0,15");

				Valor p2 = new Valor();
				p2.converteQtdCasasDecimais(4);
				p2.setConteudo(faixa1);
				p2.append('*', "0,15");

				Valor p4 = new Valor();
				p4.converteQtdCasasDecimais(4);
				p4.setConteudo(faixa2);
				p4.append('-', faixa1);

				Valor p5 = new Valor();
				p5.converteQtdCasasDecimais(4);
				p5.setConteudo("0,15");
				p5.append('-', "0,075");

				Valor p3 = new Valor();
				p3.converteQtdCasasDecimais(4);
				p3.setConteudo(p4);
				p3.append('*', p5);

				Valor p6 = new Valor();
				p6.converteQtdCasasDecimais(4);
				p6.setConteudo(p2);
				p6.append('+', p3);

				imposto.setConteudo(p1);
				imposto.append('-', p6);
			}
			else if ( rendimentoLiquido.comparacao("<=", faixa4) )
			{
				// Faixa 4 - 22,5%
				Valor p1 = new Valor();
				p1.converteQtdCasasDecimais(4);
				p1.setConteudo(rendimentoLiquido);
				p1.append('*', "0,225");

				Valor p2 = new Valor();
				p2.converteQtdCasasDecimais(4);
				p2.setConteudo(faixa1);
				p2.append('*', "0,225");

				Valor p4 = new Valor();
				p4.converteQtdCasasDecimais(4);
				p4.setConteudo(faixa2);
				p4.append('-', faixa1);

				Valor p5 = new Valor();
				p5.converteQtdCasasDecimais(4);
				p5.setConteudo("0,225");
				p5.append('-', "0,075");

				Valor p3 = new Valor();
				p3.converteQtdCasasDecimais(4);
				p3.setConteudo(p4);
				p3.append('*', p5);


				Valor p7 = new Valor();
				p7.converteQtdCasasDecimais(4);
				p7.setConteudo(faixa3);
				p7.append('-', faixa2);

				Valor p8 = new Valor();
				p8.converteQtdCasasDecimais(4);
				p8.setConteudo("0,225");
				p8.append('-', "0,15");

				Valor p6 = new Valor();
				p6.converteQtdCasasDecimais(4);
				p6.setConteudo(p7);
				p6.append('*', p8);

				Valor p9 = new Valor();
				p9.converteQtdCasasDecimais(4);
				p9.setConteudo(p2);
				p9.append('+', p3);
				p9.append('+', p6);

				imposto.setConteudo(p1);
				imposto.append('-', p9);
			}
			else
			{
				// Faixa 5 - 27,5%
				Valor p1 = new Valor();
				p1.converteQtdCasasDecimais(4);
				p1.setConteudo(rendimentoLiquido);
				p1.append('*', "0,275");

				Valor p2 = new Valor();
				p2.converteQtdCasasDecimais(4);
				p2.setConteudo(faixa1);
				p2.append('*', "0,275");

				Valor p4 = new Valor();
				p4.converteQtdCasasDecimais(4);
				p4.setConteudo(faixa2);
				p4.append('-', faixa1);

				Valor p5 = new Valor();
				p5.converteQtdCasasDecimais(4);
				p5.setConteudo("0,275");
				p5.append('-', "0,075");

				Valor p7 = new Valor();
				p7.converteQtdCasasDecimais(4);
				p7.setConteudo(faixa3);
				p7.append('-', faixa2);

				Valor p8 = new Valor();
				p8.converteQtdCasasDecimais(4);
				p8.setConteudo("0,275");
				p8.append('-', "0,15");

				Valor p10 = new Valor();
				p10.converteQtdCasasDecimais(4);
				p10.setConteudo(faixa4);
				p10.append('-', faixa3);

				Valor p11 = new Valor();
				p11.converteQtdCasasDecimais(4);
				p11.setConteudo("0,275");
				p11.append('-', "0,225");

				Valor p3 = new Valor();
				p3.converteQtdCasasDecimais(4);
				p3.setConteudo(p4);
				p3.append('*', p5);

				Valor p6 = new Valor();
				p6.converteQtdCasasDecimais(4);
				p6.setConteudo(p7);
				p6.append('*', p8);

				Valor p9 = new Valor();
				p9.converteQtdCasasDecimais(4);
				p9.setConteudo(p10);
				p9.append('*', p11);

				Valor p12 = new Valor();
				p12.converteQtdCasasDecimais(4);
				p12.setConteudo(p2);
				p12.append('+', p3);
				p12.append('+', p6);
				p12.append('+', p9);

				imposto.setConteudo(p1);
				imposto.append('-', p12);
			}
			
			titular.getImpostoDevidoRRA().setConteudo(imposto);
		}
		else
		{
			// Any option other than "E", including "A", resets the tax due to zero.
			titular.getImpostoDevidoRRA().setConteudo(Long.valueOf(0l));
		}
	}
	
}
